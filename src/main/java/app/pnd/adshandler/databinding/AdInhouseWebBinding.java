package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_inhouse_web.xml, which nothing inflates: it holds only its root view.
 */
public final class AdInhouseWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdInhouseWebBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdInhouseWebBinding bind(View rootView) {
    return new AdInhouseWebBinding((LinearLayout) rootView);
  }
}
