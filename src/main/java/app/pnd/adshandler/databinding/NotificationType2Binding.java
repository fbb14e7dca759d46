package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout notification_type2.xml, which nothing inflates: it holds only its root view.
 */
public final class NotificationType2Binding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationType2Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationType2Binding bind(View rootView) {
    return new NotificationType2Binding((LinearLayout) rootView);
  }
}
