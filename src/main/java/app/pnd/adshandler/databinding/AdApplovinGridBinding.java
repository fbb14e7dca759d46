package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_applovin_grid.xml, which nothing inflates: it holds only its root view.
 */
public final class AdApplovinGridBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdApplovinGridBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdApplovinGridBinding bind(View rootView) {
    return new AdApplovinGridBinding((LinearLayout) rootView);
  }
}
