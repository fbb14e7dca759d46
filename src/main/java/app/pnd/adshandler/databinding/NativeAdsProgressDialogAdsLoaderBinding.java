/*
 * Wraps an already inflated loader dialog layout, keeping only its LinearLayout root and looking
 * up no children.
 */
package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout native_ads_progress_dialog_ads_loader.xml, which nothing inflates: it holds only its root view.
 */
public final class NativeAdsProgressDialogAdsLoaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NativeAdsProgressDialogAdsLoaderBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NativeAdsProgressDialogAdsLoaderBinding bind(View rootView) {
    // Casting throws ClassCastException if the view handed in is not a LinearLayout.
    return new NativeAdsProgressDialogAdsLoaderBinding((LinearLayout) rootView);
  }
}
