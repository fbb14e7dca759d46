package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

/** Adds the navigator's observer to the lifecycle of an attached dialog fragment whose tag was awaiting attach. */
internal class DialogFragmentAttachListener(

    private val navigator: DialogFragmentNavigator

) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {

        // remove succeeds once per pending tag, so the observer is added once. Fragments whose tag
        // isn't pending are ignored.
        if (navigator.e.remove(childFragment.tag)) {

            childFragment.lifecycle.a(navigator.f)

        }

    }

}
