/*
 * Defers one action on a view: kinds 0 and 1 pass the view to static helpers on BottomAppBar and
 * DateSelector, and any other kind shows the soft keyboard for it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0: BottomAppBar.p(this.view);
            break;
            case 1: DateSelector.c(this.view);
            break;
            // The "input_method" service is an InputMethodManager, and flag 0 requests the
            // keyboard with no extra flags.
            default: InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService("input_method");
                imm.showSoftInput(this.view, 0);
        }
    }
}
