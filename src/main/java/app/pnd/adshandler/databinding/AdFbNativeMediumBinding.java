package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_fb_native_medium.xml, which nothing inflates: it holds only its root view.
 */
public final class AdFbNativeMediumBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdFbNativeMediumBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdFbNativeMediumBinding bind(View rootView) {
    return new AdFbNativeMediumBinding((LinearLayout) rootView);
  }
}
