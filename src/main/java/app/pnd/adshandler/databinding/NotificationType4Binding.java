package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout notification_type4.xml, which nothing inflates: it holds only its root view.
 */
public final class NotificationType4Binding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationType4Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationType4Binding bind(View rootView) {
    return new NotificationType4Binding((LinearLayout) rootView);
  }
}
