package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout hms_native_common_medium.xml, which nothing inflates: it holds only its root view.
 */
public final class HmsNativeCommonMediumBinding implements ViewBinding {
  private final LinearLayout rootView;

  private HmsNativeCommonMediumBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HmsNativeCommonMediumBinding bind(View rootView) {
    return new HmsNativeCommonMediumBinding((LinearLayout) rootView);
  }
}
