package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_applovin_native_small.xml, which nothing inflates: it holds only its root view.
 */
public final class AdApplovinNativeSmallBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdApplovinNativeSmallBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdApplovinNativeSmallBinding bind(View rootView) {
    return new AdApplovinNativeSmallBinding((LinearLayout) rootView);
  }
}
