/*
 * Dialog cancel handler whose behaviour is fixed by the code given to the constructor. Code 0
 * reads BaseActivity.NONE before returning, any other code returns at once, and the dialog passed
 * in is never used.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralrovo.softwareupdate.base.BaseActivity;

/**
 * OnCancelListener for BaseActivity
 */
public final class CancelListener implements DialogInterface.OnCancelListener {

    public final int switching_field;

    /**
     * Constructor for CancelListener
     */
    public CancelListener(int field) {
        this.switching_field = field;
    }

    private final void onCancelIgnored(DialogInterface dialogInterface) {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.switching_field) {
            default:
                return;
            case 0:
                int none = BaseActivity.NONE;
                return;
        }
    }
}
