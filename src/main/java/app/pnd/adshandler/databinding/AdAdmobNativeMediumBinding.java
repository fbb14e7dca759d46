package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_admob_native_medium.xml, which nothing inflates: it holds only its root view.
 */
public final class AdAdmobNativeMediumBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdAdmobNativeMediumBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdAdmobNativeMediumBinding bind(View rootView) {
    return new AdAdmobNativeMediumBinding((LinearLayout) rootView);
  }
}
