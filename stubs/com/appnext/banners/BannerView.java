// Stand-in for the Appnext SDK (not served by the registry): written from the engine's calls; never fills an ad.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

/** A banner; a load always ends in onError with "No Ads". */
public class BannerView extends FrameLayout {
    private String placementId;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        BannerListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError(new AppnextError(AppnextError.NO_ADS)));
    }
}
