/*
 * Defers a two-argument static call until run is invoked, so any Runnable executor can carry the
 * call. The constructor records an integer mode, a target and two arguments. run switches on the
 * mode, casts the three stored objects to the types that mode's callee expects, and passes them in
 * a fixed order. The mapping from mode to callee exists only in the switch, so code that creates
 * these objects and run must agree on it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.d_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.ae;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.List;

// Runs one of several deferred calls, chosen by mode, on a target with two arguments.
public final class DispatchRunnable2 implements Runnable
{

    /**
     * Selects the case in run. Values 0 to 28 pick a specific call, and every other value falls to
     * the default branch.
     */
    public final int mode;
    public final Object target;

    /**
     * Passed as the last argument in most cases. In cases 0 and 1 it comes before firstArg.
     */
    public final Object secondArg;
    public final Object firstArg;

    /**
     * Generic constructor. The caller must pick a mode whose casts in run match the runtime types
     * of target, firstArg and secondArg, or run throws ClassCastException.
     */
    public DispatchRunnable2(Object target, int mode, Object firstArg, Object secondArg) {
        this.mode = mode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

/**
 * Shortcut for mode 1. The error is stored as secondArg and the listener as firstArg, which is the
 * order in which case 1 reads them back.
 */
public DispatchRunnable2(AppLovinAdServiceImpl target, AppLovinError errorCode,AppLovinAdLoadListener adLoadListener){
    this.mode = 1;
    this.target = target;
    this.secondArg = errorCode;
    this.firstArg=adLoadListener;
}

@Override
    public final void run()
    {

     // Each case returns right after its call, so only one callee runs per invocation.
     switch (mode)
     {
         case 0:
         // Cases 0 and 1 pass secondArg before firstArg. For example, an object built by the
         // shortcut constructor calls b with the target, then the error, then the listener.
         AppLovinAdServiceImpl.c(((AppLovinAdServiceImpl) target), ( (AppLovinAd) this.secondArg )
                 ,
                 ((AppLovinAdLoadListener) this.firstArg));
             return;
            case 1:
            AppLovinAdServiceImpl.b(((AppLovinAdServiceImpl) target), ((AppLovinError) this.secondArg )
                 ,
                 ((AppLovinAdLoadListener) this.firstArg));
             return;
         case 2:
         // Here the target is a BiConsumer passed as the first argument, not an instance of the
         // callee's own class.
         ConfigGetParameterHandler.a(((BiConsumer) target), ((String) this.firstArg)
                 ,
                 ((ConfigContainer) this.secondArg));
             return;
         case 3:
         EnhancedIntentService.a( ((EnhancedIntentService) target),((Intent) this.firstArg)
                 ,
                 ((TaskCompletionSource) this.secondArg));
             return;
         case 4:
             LoadOperationState.b(((LoadOperationState) target),(UnityAds.UnityAdsLoadError) this.firstArg,(String)this.secondArg);
             return;
         case 5:
             MaxAdViewImpl.l(((MaxAdViewImpl) target),((com.applovin.impl.mediation.ads.a_2.a_3) this.firstArg),
                     ((d_2.a_2) this.secondArg));
             return;
         case 6:
             MaxFullscreenAdImpl.l(((MaxFullscreenAdImpl) target),((Activity) this.firstArg),
                     ((d_2.a_2) this.secondArg));
             return;
         case 7:
             QueryInterceptorDatabase.i(((QueryInterceptorDatabase) target), (String)this.firstArg, (Object[]) this.secondArg);
             return;
         case 8:
             // Cases 7 and 8 pass the same target and string; they differ only in whether
             // secondArg is cast to an Object array or to a List.
             QueryInterceptorDatabase.a(((QueryInterceptorDatabase) target), (String)this.firstArg, (List) this.secondArg);
             return;
         case 9:
             SdkProperties.a(((IUnityAdsInitializationListener) target), (UnityAds.UnityAdsInitializationError) this.firstArg,(String)this.secondArg);
             return;
         case 10:
             ShowOperationState.c(((ShowOperationState) target),(UnityAds.UnityAdsShowError) this.firstArg,(String) this.secondArg);
             return;
             case 11:

                 WebView.a((WebView) target, (String)this.firstArg, (ValueCallback) this.secondArg);
                 return;
             case 12:

                 ae.d(((ae) target), (com.applovin.impl.sdk.network.i) this.firstArg, (AppLovinPostbackListener) this.secondArg);
                 return;
         case 13:

             com.applovin.impl.sdk.b.b.e(((com.applovin.impl.sdk.b.b) target), (com.applovin.impl.sdk.ad.e) this.firstArg, (Runnable) this.secondArg);
             return;
         case 14:

             com.applovin.impl.mediation.d.b.a(((com.applovin.impl.mediation.d.b) target), (com.applovin.impl.mediation.b.h) this.firstArg, (com.applovin.impl.mediation.b.g.a_2) this.secondArg);
             return;

         case 15:

             com.applovin.impl.sdk.a.b.e(((com.applovin.impl.sdk.a.b) target), (String) this.firstArg, (Runnable) this.secondArg);
             return;
         case 16:

             com.applovin.impl.sdk.a.b.a(((com.applovin.impl.sdk.a.b) target), (View) this.firstArg, (List) this.secondArg);
             return;

         case 17:

             com.applovin.impl.privacy.a.c.a(((com.applovin.impl.privacy.a.c) target), (Activity) this.firstArg,
                     (com.applovin.impl.privacy.a.c.a_2) this.secondArg
             );
             return;
         case 18:

             com.applovin.impl.adview.d.b(((com.applovin.impl.sdk.network.i) target), (AppLovinPostbackListener) this.firstArg, (com.applovin.impl.sdk.n) this.secondArg);
             return;
         case 19:

             com.applovin.impl.sdk.f.b(((com.applovin.impl.sdk.f.a_2) target), (String) this.firstArg, (String) this.secondArg);
             return;
         case 20:

             com.applovin.impl.sdk.network.f.f(((com.applovin.impl.sdk.network.f) target), (com.applovin.impl.sdk.network.h) this.firstArg, (AppLovinPostbackListener) this.secondArg);
             return;
         case 21:

             com.applovin.impl.mediation.g.v(((com.applovin.impl.mediation.g) target),(com.applovin.impl.mediation.b.a_2) this.firstArg, (Activity) this.secondArg);
             return;
         case 22:

             com.applovin.impl.mediation.g.l(((com.applovin.impl.mediation.g) target), (Runnable) this.firstArg,(com.applovin.impl.mediation.b.a_2) this.secondArg);
             return;
         case 23:

             com.applovin.impl.mediation.g.A(((com.applovin.impl.mediation.g) target), (String) this.firstArg, (Runnable) this.secondArg);
             return;
         case 24:

             com.applovin.exoplayer2.d.g.a_2.e(((com.applovin.exoplayer2.d.g.a_2) target),(com.applovin.exoplayer2.d.g) this.firstArg, (Exception) this.secondArg);
             return;
         case 25:

             com.applovin.exoplayer2.b.g.a_2.g(((com.applovin.exoplayer2.b.g.a_2) target),(com.applovin.exoplayer2.v) this.firstArg, (com.applovin.exoplayer2.c.h) this.secondArg);
             return;
         case 26:

             com.applovin.impl.privacy.a.i.c(((com.applovin.impl.privacy.a.i) target), (com.applovin.impl.privacy.a.e) this.firstArg, (Activity) this.secondArg);
             return;
             case 27:

             com.applovin.impl.sdk.utils.l.d(((com.applovin.impl.sdk.n) target),((Bitmap) this.firstArg),
                     (ImageView) this.secondArg);
         return;
         case 28:
         // This is the only case whose target is a String rather than an instance passed to the
         // callee.
         com.applovin.impl.sdk.utils.l.f(((String)target),((com.applovin.impl.sdk.n) this.firstArg),
                 (ImageView) this.secondArg);
         return;

         // Any mode outside 0 to 28, including negative values, ends here, so an unexpected mode
         // still calls y.
         default:

                 com.applovin.impl.sdk.utils.m.y(((MaxAdReviewListener) target), (String)this.firstArg, (MaxAd) this.secondArg);
        }


    }

}
