// Stand-in for the Appnext SDK (not served by the registry): written from the engine's calls; never fills an ad.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public abstract class BannerListener {
    public void onAdLoaded(String bannerId) {
    }

    public void onError(AppnextError error) {
    }
}
