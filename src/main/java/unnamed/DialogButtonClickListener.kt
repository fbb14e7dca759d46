/*
 * Forwards a view click to a DialogClicked callback together with its AlertDialog: negative for
 * mode 0, positive otherwise. The dialog is not dismissed here; that is left to the callback.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralrovo.softwareupdate.base.BaseActivity

class DialogButtonClickListener(val dialogClicked: BaseActivity.DialogClicked, val alertDialog: AlertDialog, val mode: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialogClicked.onNegativeClick(alertDialog)
            }
            else -> {
                dialogClicked.onPositiveClick(alertDialog)
            }
        }
    }
}
