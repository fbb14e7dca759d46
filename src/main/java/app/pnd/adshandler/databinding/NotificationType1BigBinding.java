package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout notification_type1_big.xml, which nothing inflates: it holds only its root view.
 */
public final class NotificationType1BigBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationType1BigBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationType1BigBinding bind(View rootView) {
    return new NotificationType1BigBinding((LinearLayout) rootView);
  }
}
