/*
 * Forwards a dialog button click to a fragment's ADialogClicked callback, negative for mode 0 and
 * positive otherwise. The dialog is dismissed only after the callback returns, so the callback
 * still sees it open.
 */
package unnamed

import android.content.DialogInterface
import com.ralrovo.softwareupdate.base.BaseFragment

class FragmentDialogClickListener(val clicked: BaseFragment.ADialogClicked, val mode: Int): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                clicked.onNegativeClick(di)
                di.dismiss()
            }
            else -> {
                clicked.onPositiveClick(di)
                di.dismiss()
            }
        }
    }
}
