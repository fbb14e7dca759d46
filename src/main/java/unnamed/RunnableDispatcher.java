/*
 * Runnable that holds a kind number, a target and an argument, and when run makes one static call
 * chosen by kind, passing target and argument cast to the types that call takes. The calls go to
 * AppLovin and ironSource SDK classes, so this one class can stand for thirty different deferred
 * calls. Nothing is checked at construction: a kind whose casts do not match the stored objects
 * throws ClassCastException only when run executes.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.b_2;
import com.applovin.impl.mediation.c_2;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.aa;
import com.applovin.impl.sdk.ad_2;
import com.applovin.impl.sdk.ae;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import java.lang.ref.WeakReference;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the call in run; values 0 to 28 each have their own case, and every other value
     * falls to the default.
     */
    public final int kind;
    /**
     * Passed as the first argument. Its required type depends on kind; for kinds 23 and 25 to 28
     * it is an ImageView or an SDK listener rather than an SDK implementation object.
     */
    public final Object target;
    /**
     * Passed as the second argument; for example, kind 23 expects a Bitmap here with an ImageView
     * target, and kinds 6, 9 and 10 expect a WebView.
     */
    public final Object argument;

    /**
     * Argument order is kind, target, argument, unlike most other classes in this package, which
     * take their mode last.
     */
    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // String arguments go to kinds 2, 5, 7, 13, 21, 24, 25 and 28, Runnable arguments to 18
        // and 20, MaxErrorImpl to 17 and 19, and Activity to 15 and the default.
        switch (kind) {
            case 0:  com.applovin.impl.mediation.debugger.ui.b.a_2.b((com.applovin.impl.mediation.debugger.ui.b.a_2) target, (Context) argument); break;
            case 1:  com.ironsource.mediationsdk.testSuite.a_2.b((com.ironsource.mediationsdk.testSuite.a_2) target, (TestSuiteActivity) argument); break;
            case 2:  com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.activity.b.a_2) target, (String) argument); break;
            case 3:  aa.a((aa) target, (GetTopicsRequest) argument); break;
            case 4:  ad_2.a((ad_2) target, (WeakReference) argument); break;
            case 5:  ae.b((ae) target, (String) argument); break;
            case 6:  ae.a((ae) target, (WebView) argument); break;
            case 7:  com.ironsource.mediationsdk.testSuite.e.b.b((com.ironsource.mediationsdk.testSuite.e.b) target, (String) argument); break;
            case 8:  b_2.a((b_2) target, (com.applovin.impl.mediation.b.c) argument); break;
            case 9:  com.applovin.impl.adview.b.q((com.applovin.impl.adview.b) target, (WebView) argument); break;
            case 10: com.applovin.impl.sdk.a.b.f((com.applovin.impl.sdk.a.b) target, (WebView) argument); break;
            case 11: com.applovin.impl.adview.b.u((com.applovin.impl.adview.b) target, (MotionEvent) argument); break;
            case 12: com.applovin.impl.adview.b.p((com.applovin.impl.adview.b) target, (AppLovinAd) argument); break;
            case 13: com.applovin.impl.sdk.a.b.g((com.applovin.impl.sdk.a.b) target, (String) argument); break;
            case 14: c_2.a((c_2) target, (com.applovin.impl.mediation.b.c) argument); break;
            case 15: com.applovin.impl.privacy.a.c.f((com.applovin.impl.privacy.a.c) target, (Activity) argument); break;
            case 16: com.applovin.impl.sdk.nativeAd.e.a((com.applovin.impl.sdk.nativeAd.e) target, (AppLovinNativeAdImpl) argument); break;
            case 17: com.applovin.impl.mediation.d.e.m((com.applovin.impl.mediation.d.e) target, (MaxErrorImpl) argument); break;
            case 18: com.applovin.impl.sdk.utils.f.a((com.applovin.impl.sdk.utils.f) target, (Runnable) argument); break;
            case 19: com.applovin.impl.mediation.d.f.i((com.applovin.impl.mediation.d.f) target, (MaxErrorImpl) argument); break;
            case 20: com.applovin.impl.mediation.g.y((com.applovin.impl.mediation.g) target, (Runnable) argument); break;
            case 21: com.applovin.exoplayer2.b.g.a_2.d((com.applovin.exoplayer2.b.g.a_2) target, (String) argument); break;
            case 22: com.applovin.impl.sdk.j.h((com.applovin.impl.sdk.j) target, (View) argument); break;
            case 23: com.applovin.impl.sdk.utils.l.c((ImageView) target, (Bitmap) argument); break;
            case 24: com.applovin.impl.sdk.m.d((com.applovin.impl.sdk.m) target, (String) argument); break;
            case 25: com.applovin.impl.sdk.utils.m.D((AppLovinPostbackListener) target, (String) argument); break;
            case 26: com.applovin.impl.sdk.utils.m.h((AppLovinAdClickListener) target, (AppLovinAd) argument); break;
            case 27: com.applovin.impl.sdk.utils.m.c((AppLovinNativeAdLoadListener) target, (AppLovinError) argument); break;
            case 28: com.applovin.impl.sdk.utils.m.p((AppLovinAdDisplayListener) target, (String) argument); break;
            // Any kind outside 0 to 28, negatives included, runs this call, so an unexpected kind
            // throws here only if target or argument has the wrong type.
            default: com.applovin.impl.sdk.m.c((com.applovin.impl.sdk.m) target, (Activity) argument); break;
        }
    }
}
