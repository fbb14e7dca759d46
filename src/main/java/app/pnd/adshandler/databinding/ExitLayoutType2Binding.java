/*
 * Binds the exit dialog's ad holder and its more-apps, stay and exit buttons. inflate creates the
 * tree and delegates to bind, which performs all lookups once and passes them to the private
 * constructor.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * Binding of exit_layout_type2.xml, the exit dialog of exit types 2 and 3.
 */
public final class ExitLayoutType2Binding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout exitAdsHolder;
  public final TextView btnMoreApps;
  public final TextView btnNo;
  public final TextView btnExit;

  private ExitLayoutType2Binding(LinearLayout rootView, LinearLayout exitAdsHolder, TextView btnMoreApps, TextView btnNo, TextView btnExit) {
    this.rootView = rootView;
    this.exitAdsHolder = exitAdsHolder;
    this.btnMoreApps = btnMoreApps;
    this.btnNo = btnNo;
    this.btnExit = btnExit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExitLayoutType2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExitLayoutType2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only derives layout params from parent; the explicit addView
    // attaches on request and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.exit_layout_type2, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ExitLayoutType2Binding bind(View rootView) {
    // exit_ads_holder is shared with ActivityExitadsBinding, and btn_no and btn_exit with
    // ExitLayoutTypeBinding. Each lookup starts at this root, so those layouts' own copies are
    // never picked up. The buttons are plain TextViews, so the layout's views under these ids must
    // be TextView or a subclass.
    return new ExitLayoutType2Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.exit_ads_holder),
        rootView.findViewById(R.id.btn_more_apps),
        rootView.findViewById(R.id.btn_no),
        rootView.findViewById(R.id.btn_exit));
  }
}
