/*
 * Deferred Toolbar action. Code 0 collapses the expanded action view, and any other code
 * invalidates the menu so it is built again.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int type;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.type = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                toolbar.collapseActionView();
                return;
            default:
                toolbar.invalidateMenu();
                return;
        }
    }
}
