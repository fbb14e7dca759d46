package app.pnd.adshandler.databinding;

import android.view.View;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_admob_native_medium.xml, inflated by the engine's native ads: it holds only its root view.
 */
public final class AdAdmobNativeMediumBinding implements ViewBinding {
  private final NativeAdView rootView;

  private AdAdmobNativeMediumBinding(NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static AdAdmobNativeMediumBinding bind(View rootView) {
    return new AdAdmobNativeMediumBinding((NativeAdView) rootView);
  }
}
