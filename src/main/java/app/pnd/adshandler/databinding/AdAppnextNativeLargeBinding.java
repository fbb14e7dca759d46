package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_appnext_native_large.xml, which nothing inflates: it holds only its root view.
 */
public final class AdAppnextNativeLargeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdAppnextNativeLargeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdAppnextNativeLargeBinding bind(View rootView) {
    return new AdAppnextNativeLargeBinding((LinearLayout) rootView);
  }
}
