package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout hms_native_image_only.xml, which nothing inflates: it holds only its root view.
 */
public final class HmsNativeImageOnlyBinding implements ViewBinding {
  private final LinearLayout rootView;

  private HmsNativeImageOnlyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HmsNativeImageOnlyBinding bind(View rootView) {
    return new HmsNativeImageOnlyBinding((LinearLayout) rootView);
  }
}
