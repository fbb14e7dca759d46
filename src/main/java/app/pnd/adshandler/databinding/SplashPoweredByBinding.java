package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout splash_powered_by.xml, which nothing inflates: it holds only its root view.
 */
public final class SplashPoweredByBinding implements ViewBinding {
  private final LinearLayout rootView;

  private SplashPoweredByBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SplashPoweredByBinding bind(View rootView) {
    return new SplashPoweredByBinding((LinearLayout) rootView);
  }
}
