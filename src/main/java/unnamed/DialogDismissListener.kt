/*
 * Closes the dialog on a button click, cancelling for mode 1 and dismissing for every other mode.
 */
package unnamed

import android.content.DialogInterface

class DialogDismissListener(val mode: Int): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (mode) {
            0 -> {di.dismiss()}
            1 -> {di.cancel()}
            else -> {di.dismiss()}
        }
    }
}
