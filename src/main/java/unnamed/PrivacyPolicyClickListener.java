/*
 * Handles a click in a bottom-sheet prompt by closing the sheet. With a network, it then stores
 * true under PRIVACY_POLICY_DIALOG and calls the listener with Dashboard; without one, it shows
 * the internetConnetion string as a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.utils.Preference;
import com.ralrovo.softwareupdate.utils.UpdateUtils;

import engine.app.serviceprovider.Utils;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity activity;
    public final BottomSheetDialog dialog;
    public final Preference preference;
    public final String screenName;
    public final UpdateUtils.ScanPromptListener scanPromptListener;

    public PrivacyPolicyClickListener(BottomSheetDialog bottomSheetDialog, FragmentActivity activity, Preference preference, UpdateUtils.ScanPromptListener listener) {
        this.dialog = bottomSheetDialog;
        this.activity = activity;
        this.preference = preference;
        this.scanPromptListener = listener;
        this.screenName = "Dashboard";
    }

    @Override
    public final void onClick(View v) {
        // Dismissal comes first, so the sheet closes whether or not the network check passes.
        this.dialog.dismiss();
        Context context = this.activity;
        if (Utils.isNetworkAvailable(context)) {
            // The write is committed before the listener runs, so the flag is already set when
            // onPromptResult is called.
            this.preference.editor.putBoolean("PRIVACY_POLICY_DIALOG", true).commit();
            this.scanPromptListener.onPromptResult(this.screenName);
            return;
        }
        // 0 is Toast.LENGTH_SHORT. Nothing is stored and the listener is not called on this path.
        Toast.makeText(context, context.getResources().getString(R.string.internetConnetion), 0).show();
    }
}
