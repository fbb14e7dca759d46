/*
 * Long-pressing copies the client ID given at construction to the clipboard as plain text labelled
 * ClientID, then shows a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calldorado.ui.settings.SettingsActivity;

public final class ClientIdLongClickListener implements View.OnLongClickListener {
  public final SettingsActivity activity;
  public final String clientId;

  public ClientIdLongClickListener(SettingsActivity activity, String clientId) {
    this.activity = activity;
    this.clientId = clientId;
  }

  @Override
  public final boolean onLongClick(View v) {
    ((ClipboardManager) activity.y.getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText("ClientID", clientId));

    Toast.makeText(activity.y, "Client ID is copied to clipboard", Toast.LENGTH_SHORT).show();

    // Returning true consumes the long press, so no ordinary click follows it.
    return true;
  }
}
