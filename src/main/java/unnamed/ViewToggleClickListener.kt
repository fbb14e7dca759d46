/*
 * Switches between grid and list display: mode 0 sets gridMode true and selects gridLayout, and
 * any other mode sets it false and selects listLayout. Exactly one layout stays selected, and the
 * change shows only after reloadList() next runs.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.ralrovo.softwareupdate.ui.fragments.SoftwareUpdateFragment

class ViewToggleClickListener(
    val fragment: SoftwareUpdateFragment,
    val gridLayout: LinearLayout,
    val listLayout: LinearLayout,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.gridMode = true
                gridLayout.isSelected = true
                listLayout.isSelected = false
            }
            else -> {
                fragment.gridMode = false
                gridLayout.isSelected = false
                listLayout.isSelected = true
            }
        }
    }
}
