/*
 * Binds the rate-us dialog's rating bar and its submit and dismiss buttons. inflate builds the
 * tree and delegates to bind, which does the three lookups once and passes them to the private
 * constructor.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * Binding of rate_us_layout.xml, the rate-us dialog.
 */
public final class RateUsLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RatingBar ratingBar;
  public final TextView btnSubmit;
  public final TextView btnDismiss;

  private RateUsLayoutBinding(LinearLayout rootView, RatingBar ratingBar, TextView btnSubmit, TextView btnDismiss) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.btnSubmit = btnSubmit;
    this.btnDismiss = btnDismiss;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RateUsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RateUsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only takes layout params from parent; addView attaches
    // afterwards on request and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.rate_us_layout, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static RateUsLayoutBinding bind(View rootView) {
    // The buttons are typed as TextView, so any TextView subclass under these ids works, while
    // another class throws ClassCastException. The rating value is read from ratingBar by the
    // caller.
    return new RateUsLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.rating_bar),
        rootView.findViewById(R.id.btn_submit),
        rootView.findViewById(R.id.btn_dismiss));
  }
}
