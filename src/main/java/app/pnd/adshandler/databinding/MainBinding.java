package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout main.xml, which nothing inflates: it holds only its root view.
 */
public final class MainBinding implements ViewBinding {
  private final LinearLayout rootView;

  private MainBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainBinding bind(View rootView) {
    return new MainBinding((LinearLayout) rootView);
  }
}
