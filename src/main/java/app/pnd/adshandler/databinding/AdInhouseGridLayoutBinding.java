package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_inhouse_grid_layout.xml, which the engine's native ads inflate: it holds only its root view.
 */
public final class AdInhouseGridLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdInhouseGridLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdInhouseGridLayoutBinding bind(View rootView) {
    return new AdInhouseGridLayoutBinding((LinearLayout) rootView);
  }
}
