package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_fb_native_grid.xml, which nothing inflates: it holds only its root view.
 */
public final class AdFbNativeGridBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdFbNativeGridBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdFbNativeGridBinding bind(View rootView) {
    return new AdFbNativeGridBinding((LinearLayout) rootView);
  }
}
