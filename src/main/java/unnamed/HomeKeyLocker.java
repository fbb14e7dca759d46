/*
 * Shows and removes a zero-size, undimmed, non-cancelable dialog that consumes every touch it
 * receives. lockHomeKey creates and shows it, and unlockHomeKey dismisses it. The single dialog
 * field keeps at most one dialog per locker, so repeated lock calls do not stack.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calldorado.android.R;
import com.calldorado.util.ViewUtil;

public class HomeKeyLocker {
    public HomeKeyDialog dialog;

    public final void unlockHomeKey() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            // Clearing the field lets the next lockHomeKey call build a fresh dialog.
            this.dialog = null;
        }
        DebugLog.e("mQA", "Unlocking Homekey - dialog = " + this.dialog);
    }

    public final void lockHomeKey(Activity activity) {
        if (this.dialog == null) {
            this.dialog = new HomeKeyDialog(activity, R.style.AlertDialogCustom);
            this.dialog.show();
        }
        DebugLog.e("mQA", "Locking Homekey - dialog = " + this.dialog);
    }

    // Invisible, non-cancelable dialog that swallows all touches
    public static class HomeKeyDialog extends AlertDialog {

        public HomeKeyDialog(Activity activity, int i) {
            super(activity, i);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // The window type comes from ViewUtil.l(); zero width, height and dim keep the dialog
            // out of sight.
            attributes.type = ViewUtil.l();
            attributes.dimAmount = 0.0f;
            attributes.width = 0;
            attributes.height = 0;
            attributes.gravity = 80;
            getWindow().setAttributes(attributes);
            getWindow().setFlags(524320, 16777215);
            setOwnerActivity(activity);
            // Not cancelable, so the back key and outside touches do not dismiss it.
            setCancelable(false);
        }

        @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // Uses the owner activity as context when set, else the dialog's own context.
            View frameLayout = new FrameLayout(getOwnerActivity() == null ? getContext() : getOwnerActivity());
            frameLayout.setBackgroundColor(0);
            setContentView(frameLayout);
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
            // Returning true marks every touch as consumed without passing it to the content view.
            return true;
        }
    }
}
