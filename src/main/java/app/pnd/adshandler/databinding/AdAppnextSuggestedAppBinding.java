package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_appnext_suggested_app.xml, which nothing inflates: it holds only its root view.
 */
public final class AdAppnextSuggestedAppBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdAppnextSuggestedAppBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdAppnextSuggestedAppBinding bind(View rootView) {
    return new AdAppnextSuggestedAppBinding((LinearLayout) rootView);
  }
}
