package app.pnd.adshandler.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of layout ad_admob_grid.xml, which the engine's native ads inflate: it holds only its root view.
 */
public final class AdAdmobGridBinding implements ViewBinding {
  private final NativeAdView rootView;

  private AdAdmobGridBinding(NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static AdAdmobGridBinding bind(View rootView) {
    return new AdAdmobGridBinding((NativeAdView) rootView);
  }
}
