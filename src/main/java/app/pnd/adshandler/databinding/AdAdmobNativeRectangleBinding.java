package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_admob_native_rectangle.xml, which nothing inflates: it holds only its root view.
 */
public final class AdAdmobNativeRectangleBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdAdmobNativeRectangleBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdAdmobNativeRectangleBinding bind(View rootView) {
    return new AdAdmobNativeRectangleBinding((LinearLayout) rootView);
  }
}
