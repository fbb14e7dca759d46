package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_applovin_native_rect.xml, which nothing inflates: it holds only its root view.
 */
public final class AdApplovinNativeRectBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdApplovinNativeRectBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdApplovinNativeRectBinding bind(View rootView) {
    return new AdApplovinNativeRectBinding((LinearLayout) rootView);
  }
}
