package app.pnd.adshandler.databinding;

import android.view.View;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout ad_admob_native_rectangle.xml, inflated by the engine's native ads: it holds only its root view.
 */
public final class AdAdmobNativeRectangleBinding implements ViewBinding {
  private final NativeAdView rootView;

  private AdAdmobNativeRectangleBinding(NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static AdAdmobNativeRectangleBinding bind(View rootView) {
    return new AdAdmobNativeRectangleBinding((NativeAdView) rootView);
  }
}
