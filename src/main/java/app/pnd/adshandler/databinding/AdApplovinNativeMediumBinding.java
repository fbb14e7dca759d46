package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_applovin_native_medium.xml, which nothing inflates: it holds only its root view.
 */
public final class AdApplovinNativeMediumBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdApplovinNativeMediumBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdApplovinNativeMediumBinding bind(View rootView) {
    return new AdApplovinNativeMediumBinding((LinearLayout) rootView);
  }
}
