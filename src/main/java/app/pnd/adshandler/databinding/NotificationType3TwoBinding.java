package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout notification_type3_two.xml, which nothing inflates: it holds only its root view.
 */
public final class NotificationType3TwoBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationType3TwoBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationType3TwoBinding bind(View rootView) {
    return new NotificationType3TwoBinding((LinearLayout) rootView);
  }
}
