/*
 * Handles SoftwareUpdateFragment's buttons, chosen by mode: reset the filter to defaults, apply
 * it, refresh with a toast, or go back. The first three call fragment.reloadList(). Mode 0 sets
 * its fields before that call, so any use of them during the reload sees the defaults. Modes 0 and
 * 1 then close filterDialog when it exists.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.ralrovo.softwareupdate.ui.fragments.SoftwareUpdateFragment

class SoftwareUpdateFragmentClickListener(
    val fragment: SoftwareUpdateFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The defaults restored are type All_Apps, tab 0, ascending sort (sortDescending
                // false) and list view (gridMode false).
                fragment.type = "All_Apps"
                fragment.selectedTab = 0
                fragment.sortDescending = false
                fragment.gridMode = false
                fragment.reloadList()
                val dialog = fragment.filterDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            1 -> {
                // Unlike mode 0, this keeps the type, sort and view values currently on the
                // fragment, such as those set by SortOrderClickListener or
                // ViewToggleClickListener.
                fragment.reloadList()
                val dialog = fragment.filterDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            2 -> {
                fragment.reloadList()
                val resources = fragment.mContext?.resources
                val string1 = if (resources != null) resources.getString(R.string.list_refresh) else null
                val s = string1.toString()
                Toast.makeText(fragment.context, s, Toast.LENGTH_SHORT).show()
            }

            else -> {
                val context = fragment.mContext
                // Back is sent only when mContext is a MainActivity; otherwise the click does
                // nothing.
                if (context is MainActivity) {
                    context.onBackPressed()
                }
            }
        }
    }
}
