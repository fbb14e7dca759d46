/*
 * Click listener that dismisses the BottomSheetDialog it was built with. Both mode branches end in
 * the same dismiss() call, so mode 0 and any other value behave the same.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.ui.activities.SplashActivity

class DismissDialogClickListener(
    val dialog: BottomSheetDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val zero = SplashActivity.ZERO
                dialog.dismiss()
            }
            else -> {
                val none = BaseActivity.NONE
                dialog.dismiss()
            }
        }
    }
}
