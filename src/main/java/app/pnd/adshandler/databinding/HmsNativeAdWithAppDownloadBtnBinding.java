/*
 * Wraps an already inflated native ad layout and exposes only its LinearLayout root; no child
 * views are looked up.
 */
package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout hms_native_ad_with_app_download_btn.xml, which nothing inflates: it holds only its root view.
 */
public final class HmsNativeAdWithAppDownloadBtnBinding implements ViewBinding {
  private final LinearLayout rootView;

  private HmsNativeAdWithAppDownloadBtnBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HmsNativeAdWithAppDownloadBtnBinding bind(View rootView) {
    // The cast throws ClassCastException unless the given view is a LinearLayout.
    return new HmsNativeAdWithAppDownloadBtnBinding((LinearLayout) rootView);
  }
}
