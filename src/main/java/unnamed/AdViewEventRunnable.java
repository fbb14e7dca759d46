/*
 * Wraps an AppLovin ad-view event as a Runnable so it can run later. The constructor stores a
 * listener, an ad, a view and an int kind. When run() is called, it passes those three objects to
 * one of three static helpers on com.applovin.impl.sdk.utils.m, chosen by kind.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final int kind;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int i) {
        this.kind = i;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.view = appLovinAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.utils.m.l(this.listener, this.ad, this.view);
                return;
            case 1:
                com.applovin.impl.sdk.utils.m.s(this.listener, this.ad, this.view);
                return;
            // Any kind other than 0 or 1 ends up here, including negative values, so both kind 2
            // and kind -1 call v.
            default:
                com.applovin.impl.sdk.utils.m.v(this.listener, this.ad, this.view);
                return;
        }
    }
}
