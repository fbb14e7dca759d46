package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout splash_tnc.xml, which nothing inflates: it holds only its root view.
 */
public final class SplashTncBinding implements ViewBinding {
  private final LinearLayout rootView;

  private SplashTncBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SplashTncBinding bind(View rootView) {
    return new SplashTncBinding((LinearLayout) rootView);
  }
}
