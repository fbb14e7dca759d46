/*
 * Binds the exit block's app list and its rate, stay and exit buttons. It can stand alone through
 * inflate, or be nested, because ActivityExitadsBinding.bind calls bind on the view with id
 * exit_layout. In that case rootView is the included block, not the activity's root.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * Binding of exit_layout_type.xml: the app list and the rate, stay and exit buttons.
 */
public final class ExitLayoutTypeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView exitAppList;
  public final TextView btnRateUs;
  public final TextView btnNo;
  public final TextView btnExit;

  private ExitLayoutTypeBinding(LinearLayout rootView, RecyclerView exitAppList, TextView btnRateUs, TextView btnNo, TextView btnExit) {
    this.rootView = rootView;
    this.exitAppList = exitAppList;
    this.btnRateUs = btnRateUs;
    this.btnNo = btnNo;
    this.btnExit = btnExit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExitLayoutTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExitLayoutTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so only layout params come from parent; the view is added explicitly below,
    // and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.exit_layout_type, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ExitLayoutTypeBinding bind(View rootView) {
    // All four lookups search only below rootView, so when nested, the list and buttons must sit
    // inside the exit_layout subtree. The list is a RecyclerView, and filling it with rows is left
    // to the caller.
    return new ExitLayoutTypeBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.exit_app_list),
        rootView.findViewById(R.id.btn_rate_us),
        rootView.findViewById(R.id.btn_no),
        rootView.findViewById(R.id.btn_exit));
  }
}
