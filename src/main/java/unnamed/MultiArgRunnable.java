/*
 * Packs a call to one of several static helpers in other libraries, together with the four
 * arguments it needs, into a single Runnable so the call can be deferred to whatever runs it. The
 * int kind picks the helper, and run casts each stored Object to that helper's parameter type and
 * passes it on. Nothing is returned and nothing is caught. A slot holding the wrong type for the
 * chosen kind fails with ClassCastException only when run executes, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import org.json.JSONObject;

public final class MultiArgRunnable implements Runnable {
    /**
     * Selects the call: 0 to 7 each have a case, and any other value runs the default.
     */
    public final int kind;
    /**
     * The four slots are untyped; which type each must hold depends on kind, as the casts in run
     * show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public MultiArgRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    final public void run() {
        // Each case ends with break, so each call to run invokes exactly one helper. Example: kind
        // 3 calls MaxFullscreenAdImpl.m with first as the instance, second and third as Strings
        // and fourth as the Activity.
        switch (kind){
            case 0: DefaultScheduler.b((DefaultScheduler)first, (TransportContext) second, (TransportScheduleCallback) third, (EventInternal) fourth);
            break;
            case 1: IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter)first, (JSONObject) second, (NativeAdSmashListener) third, (String) fourth);
            break;
            case 2: LevelPlayNativeAd.b((LevelPlayNativeAd)first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder)third, (AdInfo)fourth);
            break;
            case 3: MaxFullscreenAdImpl.m((MaxFullscreenAdImpl)first, (String) second, (String) third, (Activity)fourth);
            break;
            case 4: MediationServiceImpl.c((MediationServiceImpl) first, (com.applovin.impl.mediation.b.c) second, (Long) third, (MaxAdListener) fourth);
            break;
            case 5: com.applovin.impl.mediation.g.s((com.applovin.impl.mediation.g)first, (MaxAdapterResponseParameters) second, (MaxAdFormat)third, (Activity)fourth);
            break;
            case 6: com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g)first, (Runnable) second, (MaxAdapterInitializationParameters) third, (Activity)fourth);
            break;
            case 7: com.applovin.impl.sdk.utils.m.x((AppLovinAdViewEventListener)first, (AppLovinAd) second, (AppLovinAdView)third, (AppLovinAdViewDisplayErrorCode)fourth);
            break;
            // This case reorders the slots: second is passed last as the ViewGroup, while third
            // and fourth fill the Context and observer parameters. Callers building this kind must
            // put the ViewGroup in second.
            default: com.applovin.impl.adview.q.g((com.applovin.impl.adview.q)first, (Context)third, (AppLovinFullscreenAdViewObserver) fourth, (ViewGroup) second);
        }
    }
}
