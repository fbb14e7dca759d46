/*
 * Exposes the exit-ads layout as a root, an ad holder and a nested ExitLayoutTypeBinding for the
 * included exit block. Both inflate overloads end in bind, which performs every lookup once.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * Binding of activity_exitads.xml, the exit screen of exit types 4 to 6: its ad holder and the exit block.
 */
public final class ActivityExitadsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout exitAdsHolder;
  public final ExitLayoutTypeBinding exitLayout;

  private ActivityExitadsBinding(LinearLayout rootView, LinearLayout exitAdsHolder, ExitLayoutTypeBinding exitLayout) {
    this.rootView = rootView;
    this.exitAdsHolder = exitAdsHolder;
    this.exitLayout = exitLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExitadsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExitadsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exitads, parent, false);
    // The inflater is always told not to attach, and the view is added here only on request;
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ActivityExitadsBinding bind(View rootView) {
    // The exit_layout view is passed to ExitLayoutTypeBinding.bind, which casts it to LinearLayout
    // and looks up the list and buttons inside that subtree only. If the id is missing, that call
    // gets null and fails on its first findViewById.
    return new ActivityExitadsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.exit_ads_holder),
        ExitLayoutTypeBinding.bind(rootView.findViewById(R.id.exit_layout)));
  }
}
