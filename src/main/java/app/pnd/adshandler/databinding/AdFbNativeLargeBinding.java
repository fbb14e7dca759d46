package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_fb_native_large.xml, which nothing inflates: it holds only its root view.
 */
public final class AdFbNativeLargeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdFbNativeLargeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdFbNativeLargeBinding bind(View rootView) {
    return new AdFbNativeLargeBinding((LinearLayout) rootView);
  }
}
