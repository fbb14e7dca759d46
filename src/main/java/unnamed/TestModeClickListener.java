/*
 * Click listener that forwards the stored presenter and the clicked view to one of four static
 * methods on a_2, picked by mode. Any mode outside 0 to 2 uses the last method.
 */
package unnamed;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.testmode.a_2;

public final class TestModeClickListener implements View.OnClickListener {
    public final int mode;
    public final a_2 presenter;

    public TestModeClickListener(a_2 presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: a_2.b(presenter, view); break;
            case 1: a_2.c(presenter, view); break;
            case 2: a_2.a(presenter, view); break;
            default: a_2.d(presenter, view); break;
        }
    }
}
