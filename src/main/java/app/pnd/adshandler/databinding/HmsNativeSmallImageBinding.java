package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout hms_native_small_image.xml, which nothing inflates: it holds only its root view.
 */
public final class HmsNativeSmallImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  private HmsNativeSmallImageBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HmsNativeSmallImageBinding bind(View rootView) {
    return new HmsNativeSmallImageBinding((LinearLayout) rootView);
  }
}
