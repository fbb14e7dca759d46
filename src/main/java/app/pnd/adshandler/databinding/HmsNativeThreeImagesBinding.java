package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout hms_native_three_images.xml, which nothing inflates: it holds only its root view.
 */
public final class HmsNativeThreeImagesBinding implements ViewBinding {
  private final LinearLayout rootView;

  private HmsNativeThreeImagesBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HmsNativeThreeImagesBinding bind(View rootView) {
    return new HmsNativeThreeImagesBinding((LinearLayout) rootView);
  }
}
