// Stand-in for the Appnext SDK (not served by the registry): written from the engine's calls; never fills an ad.
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;

/** A native ad request; a load always ends in onError with "No Ads", so no title is ever set. */
public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;
    private String adTitle;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        NativeAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError(this, new AppnextError(AppnextError.NO_ADS)));
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void destroy() {
        listener = null;
    }
}
