package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_appnext_native_medium.xml, which nothing inflates: it holds only its root view.
 */
public final class AdAppnextNativeMediumBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdAppnextNativeMediumBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdAppnextNativeMediumBinding bind(View rootView) {
    return new AdAppnextNativeMediumBinding((LinearLayout) rootView);
  }
}
