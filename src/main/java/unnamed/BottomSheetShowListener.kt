/*
 * When a BottomSheetDialog is shown, this finds its design_bottom_sheet container and stores it in
 * the passed-in reference, which the caller can also read. It then gives the container the app's
 * bottom_sheet_bkg background and opens the sheet fully expanded with dragging turned off.
 */
package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovo.softwareupdate.ui.activities.SplashActivity
import kotlin.jvm.internal.Ref

class BottomSheetShowListener(
    val sheetRef: Ref.ObjectRef<FrameLayout?>
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val zero = SplashActivity.ZERO
        val view = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheetRef.element = view
        if (view != null) {
            view.setBackgroundResource(com.ralrovo.softwareupdate.R.drawable.bottom_sheet_bkg)
        }
        // The `!!` throws if the container was not found, because the null check above guards only
        // the background call.
        val sheet = sheetRef.element!!
        // 3 is the expanded state
        BottomSheetBehavior.from(sheet).setState(3)
        // With dragging off, swipe gestures no longer collapse or hide the expanded sheet.
        BottomSheetBehavior.from(sheet).isDraggable = false
    }
}
