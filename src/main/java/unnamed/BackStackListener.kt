package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity

/**
 * Index 0 requires a PreferenceHeaderFragmentCompat target and any other index a
 * ShowToolsActivity; a mismatch throws ClassCastException.
 */
class BackStackListener (val target: Any, val index: Int):FragmentManager.OnBackStackChangedListener{
    override fun onBackStackChanged() {
        when(index){
            0 ->{
                val callback1: OnBackPressedCallback =
                    (target as PreferenceHeaderFragmentCompat).a!!
                val manager: FragmentManager = target.getChildFragmentManager()
                // The callback is enabled only while the child manager's d is null or empty.
                callback1.isEnabled =
                    manager.d == null || manager.d.size == 0
            }

            else ->{
                val fragment = (target as ShowToolsActivity)
                    .getSupportFragmentManager()
                    .findFragmentById(R.id.container)
                val tag = fragment?.tag
                // The title stays unchanged when the container has no fragment or the fragment has
                // no tag.
                if (tag != null) {
                    target.binding?.toolbar?.title = tag
                }
            }


        }
    }
}
