/*
 * Forwards a click to the listener held by a PromptView, picking the primary or secondary callback
 * from an int kind fixed at construction. The clicked View is ignored and the holder itself is
 * passed to the callback.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final PromptView holder;

    public ClickActionListener(PromptView promptView, int kind) {
        this.kind = kind;
        this.holder = promptView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.holder.listener.onPrimaryClick(this.holder);
                return;
            case 1:
                this.holder.listener.onSecondaryClick(this.holder);
                return;
            case 2:
                this.holder.listener.onPrimaryClick(this.holder);
                return;
            // Kinds 0 and 2 both reach onPrimaryClick; kind 1 and every other value reach
            // onSecondaryClick.
            default:
                this.holder.listener.onSecondaryClick(this.holder);
                return;
        }
    }
}
