package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout diloag_showvalue.xml, which nothing inflates: it holds only its root view.
 */
public final class DiloagShowvalueBinding implements ViewBinding {
  private final LinearLayout rootView;

  private DiloagShowvalueBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiloagShowvalueBinding bind(View rootView) {
    return new DiloagShowvalueBinding((LinearLayout) rootView);
  }
}
