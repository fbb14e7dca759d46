package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_vungle_native.xml, which nothing inflates: it holds only its root view.
 */
public final class AdVungleNativeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdVungleNativeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdVungleNativeBinding bind(View rootView) {
    return new AdVungleNativeBinding((LinearLayout) rootView);
  }
}
