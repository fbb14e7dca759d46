package unnamed

import androidx.fragment.app.FragmentManager
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity

/**
 * The target must be a ShowToolsActivity; any other target throws ClassCastException. (The
 * branch for the preference library's header fragment read its private fields and is left out.)
 */
class BackStackListener (val target: Any, val index: Int):FragmentManager.OnBackStackChangedListener{
    override fun onBackStackChanged() {
        when(index){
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
