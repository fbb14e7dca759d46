package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fullpageprompt.xml, which nothing inflates: it holds only its root view.
 */
public final class FullpagepromptBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FullpagepromptBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FullpagepromptBinding bind(View rootView) {
    return new FullpagepromptBinding((LinearLayout) rootView);
  }
}
