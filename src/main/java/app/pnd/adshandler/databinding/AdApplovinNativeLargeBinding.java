package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_applovin_native_large.xml, which nothing inflates: it holds only its root view.
 */
public final class AdApplovinNativeLargeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdApplovinNativeLargeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdApplovinNativeLargeBinding bind(View rootView) {
    return new AdApplovinNativeLargeBinding((LinearLayout) rootView);
  }
}
