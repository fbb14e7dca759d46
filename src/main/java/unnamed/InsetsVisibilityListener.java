/*
 * Copies into a shared AtomicBoolean whether the IME is among the controllable window insets, and
 * refreshes it on every change callback.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public InsetsVisibilityListener(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    /**
     * Example: a mask of 9 has bit 8 set, so it stores true; a mask of 1 stores false.
     */
    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // 8 is the IME insets type mask
        this.imeControllable.set((i & 8) != 0);
    }
}
