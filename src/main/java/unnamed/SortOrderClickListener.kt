/*
 * Sets the sort direction: mode 0 selects tvAsc and clears fragment.sortDescending, and any other
 * mode selects tvDesc and sets it. Nothing here reloads the list, so the new order applies only
 * when reloadList() next runs.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.ralrovo.softwareupdate.ui.fragments.SoftwareUpdateFragment

class SortOrderClickListener(
    val tvAsc: TextView,
    val tvDesc: TextView,
    val fragment: SoftwareUpdateFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                tvAsc.isSelected = true
                tvDesc.isSelected = false
                fragment.sortDescending = false
            }
            else -> {
                tvAsc.isSelected = false
                tvDesc.isSelected = true
                fragment.sortDescending = true
            }
        }
    }
}
