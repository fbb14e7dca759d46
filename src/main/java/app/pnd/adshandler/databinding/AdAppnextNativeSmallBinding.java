package app.pnd.adshandler.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.appnext.nativeads.NativeAdView;

/**
 * Binding of layout ad_appnext_native_small.xml, which the engine's native ads inflate: it holds only its root view.
 */
public final class AdAppnextNativeSmallBinding implements ViewBinding {
  private final NativeAdView rootView;

  private AdAppnextNativeSmallBinding(NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static AdAppnextNativeSmallBinding bind(View rootView) {
    return new AdAppnextNativeSmallBinding((NativeAdView) rootView);
  }
}
