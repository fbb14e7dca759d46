/*
 * Forwards a dialog button click to an activity's ADialogClicked callback: negative for mode 0,
 * positive for any other mode. The which argument is ignored.
 */
package unnamed

import android.content.DialogInterface
import com.ralrovo.softwareupdate.base.BaseActivity

class ActivityDialogClickListener(val clicked: BaseActivity.ADialogClicked, val mode: Int): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (mode) {
            0 -> clicked.onNegativeClick(di)
            else -> clicked.onPositiveClick(di)
        }
    }
}
