/*
 * Click listener that calls adapter.d.a with the position it was created for. The mode is stored,
 * but both switch branches make the same call, so its value does not change the outcome.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.debug_dialog_items.waterfall.SpinnerAdapter;

public final class SpinnerClickListener implements View.OnClickListener {
    public final int mode;
    public final SpinnerAdapter adapter;
    public final int position;

    public SpinnerClickListener(SpinnerAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: adapter.d.a(position); break;
            default:  adapter.d.a(position); break;
        }
    }
}
