package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout notification_type2_big.xml, which nothing inflates: it holds only its root view.
 */
public final class NotificationType2BigBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationType2BigBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationType2BigBinding bind(View rootView) {
    return new NotificationType2BigBinding((LinearLayout) rootView);
  }
}
