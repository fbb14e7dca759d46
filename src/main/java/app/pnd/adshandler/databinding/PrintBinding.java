package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout print.xml, which nothing inflates: it holds only its root view.
 */
public final class PrintBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PrintBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PrintBinding bind(View rootView) {
    return new PrintBinding((LinearLayout) rootView);
  }
}
