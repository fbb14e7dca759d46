package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_admob_native_large.xml, which nothing inflates: it holds only its root view.
 */
public final class AdAdmobNativeLargeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdAdmobNativeLargeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdAdmobNativeLargeBinding bind(View rootView) {
    return new AdAdmobNativeLargeBinding((LinearLayout) rootView);
  }
}
