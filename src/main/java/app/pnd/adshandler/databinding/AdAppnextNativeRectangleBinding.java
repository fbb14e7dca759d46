package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_appnext_native_rectangle.xml, which nothing inflates: it holds only its root view.
 */
public final class AdAppnextNativeRectangleBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdAppnextNativeRectangleBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdAppnextNativeRectangleBinding bind(View rootView) {
    return new AdAppnextNativeRectangleBinding((LinearLayout) rootView);
  }
}
