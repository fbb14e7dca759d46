/*
 * Wraps an already inflated full-screen layout, exposing only its FrameLayout root; it has no
 * inflate, so callers must inflate the layout themselves and pass the root to bind.
 */
package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout trans_full_ads_activity.xml: it holds only its root view.
 */
public final class TransFullAdsActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  private TransFullAdsActivityBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TransFullAdsActivityBinding bind(View rootView) {
    // Throws ClassCastException unless the view is a FrameLayout.
    return new TransFullAdsActivityBinding((FrameLayout) rootView);
  }
}
