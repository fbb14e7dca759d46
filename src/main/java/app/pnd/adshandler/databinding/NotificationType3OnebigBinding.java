package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout notification_type3_onebig.xml, which nothing inflates: it holds only its root view.
 */
public final class NotificationType3OnebigBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationType3OnebigBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationType3OnebigBinding bind(View rootView) {
    return new NotificationType3OnebigBinding((LinearLayout) rootView);
  }
}
