/*
 * When shown, gives a bottom sheet dialog's standard sheet container the app's background drawable
 * and opens it fully expanded. The dialog must be a BottomSheetDialog, or the cast throws
 * ClassCastException. The modes differ only in how a missing container is handled.
 */
package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovo.softwareupdate.R

class BottomSheetShowListener2(val mode: Int): DialogInterface.OnShowListener{
    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                val d = di as BottomSheetDialog
                // In mode 0 the container is required: if the dialog has no design_bottom_sheet
                // view, the !! throws NullPointerException.
                val sheet = d.`findViewById`<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                sheet.setBackgroundResource(R.drawable.bottom_sheet_bkg)
                // Setting STATE_EXPANDED shows the whole sheet at once instead of its collapsed
                // peek height.
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            1 -> {
                val dialog = di as BottomSheetDialog
                val sheet = dialog.`findViewById`<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // Modes 1 and above silently skip styling when the container is absent.
                if (sheet != null) {
                    sheet.setBackgroundResource(R.drawable.bottom_sheet_bkg)
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {
                val dialog = di as BottomSheetDialog
                val sheet = dialog.`findViewById`<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                if (sheet != null) {
                    sheet.setBackgroundResource(R.drawable.bottom_sheet_bkg)
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
