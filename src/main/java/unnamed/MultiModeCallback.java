/*
 * Packs several unrelated library callbacks into one class. Each instance stores a receiver and
 * two arguments at construction. Whichever interface method fires casts those three objects to the
 * types that callback needs and passes them, with the callback's own parameter, to a static helper
 * or to inline UI code. Only onClick, onNativeAdLoaded and then consult mode, and a method whose
 * casts do not match the stored objects throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.pnd.adshandler.R;

import com.applovin.exoplayer2.h.ad;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import engine.app.listener.AppAdsListener;
import engine.app.serviceprovider.AdmobMediationNativeAdvanced;
import engine.app.serviceprovider.AdmobNativeAdvanced;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOSupplier;

public final class MultiModeCallback
    implements AdEventListener,
        NativeAd.OnNativeAdLoadedListener,
        Continuation,
        SynchronizationGuard.CriticalSection,
        IOSupplier,
        com.applovin.exoplayer2.l.p.a_2,
        com.applovin.impl.mediation.debugger.ui.d.d.a_2 {
  // Selects which wrapped callback an instance performs where an interface is shared by several.
  public final int mode;
  /**
   * Object the callback acts on, such as the ad fragment, scheduler or native ad loader; its
   * runtime type must match the callback the instance serves.
   */
  public final Object receiver;
  public final Object firstArg;
  public final Object secondArg;

  public MultiModeCallback(final Object receiver, final int mode, final Object firstArg, final Object secondArg) {
    this.mode = mode;
    this.receiver = receiver;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public Object execute() {
    return DefaultScheduler.a((DefaultScheduler) receiver, (TransportContext) firstArg, (EventInternal) secondArg);
  }

  @Override
  public Object get() {
    return PathVisitorFileFilter.a((PathVisitorFileFilter) receiver, (Path) firstArg, (BasicFileAttributes) secondArg);
  }

  @Override
  public void invoke(final Object value) {
    com.applovin.exoplayer2.a.a_2.h0(
        (com.applovin.exoplayer2.a.b.a_2) receiver,
        (ad) firstArg,
        (com.applovin.exoplayer2.j.h) secondArg,
        (com.applovin.exoplayer2.a.b) value);
  }

  @Override
  public void onAdResult(final AdResultSet result) {
    final AdFragment fragment = (AdFragment) receiver;
    final Button button = (Button) firstArg;
    final ProgressBar progressBar = (ProgressBar) secondArg;
    // getClass() is called only for its side effect: a null receiver throws NullPointerException
    // here, before the button or container is touched.
    fragment.getClass();
    // The button and progress bar are reset before the result is examined, so the loading state
    // ends even when the result is null.
    button.setEnabled(true);
    button.setTextColor(Color.WHITE);
    if (fragment.r != null) {
      fragment.r.removeView(progressBar);
      fragment.r.invalidate();
    }
    if (result == null) {
      AdLogger.log("AdFragment", "adResultSet is null..returning");
    } else {
      final View adView = result.a.j();
      if (adView != null && fragment.r != null) {
        final ViewParent parent = adView.getParent();
        // A View can have only one parent; detaching it first avoids the IllegalStateException
        // that addView throws for a child still attached elsewhere.
        if (parent != null) {
          ((ViewGroup) parent).removeView(adView);
        }
        AdLogger.log("AdFragment", "adView=".concat(adView.toString()));
        AdLogger.log("AdFragment", "adView dim = " + adView.getWidth() + "," + adView.getHeight());
        fragment.r.removeAllViews();
        // The layout listener is registered before addView so it is in place for the layout pass
        // that adding the view triggers.
        fragment.r.getViewTreeObserver().addOnGlobalLayoutListener(new AdViewLayoutListener(fragment));
        fragment.r.addView(adView);
      } else {
        AdLogger.warn(
            "AdFragment",
            "adView or adLayoutContainer is null    adView = null? "
                + (adView == null)
                + ",        adLayoutContainer = null? "
                + (fragment.r == null));
      }
    }
  }

  @Override
  public void onClick(
      final com.applovin.impl.mediation.debugger.ui.d.a_2 adapter,
      final com.applovin.impl.mediation.debugger.ui.d.c item) {
    // Mode 8 calls the helper on debugger class c, taking the n instance from firstArg; every
    // other mode calls the helper on class d with a List first and n second.
    switch (mode) {
      default :
        com.applovin.impl.mediation.debugger.ui.a.d.d(
            (com.applovin.impl.mediation.debugger.ui.a.d) receiver,
            (List) firstArg,
            (com.applovin.impl.sdk.n) secondArg,
            adapter,
            item);
        return;
      case 8 :
        com.applovin.impl.mediation.debugger.ui.a.c.a(
            (com.applovin.impl.mediation.debugger.ui.a.c) receiver,
            (com.applovin.impl.sdk.n) firstArg,
            (com.applovin.impl.mediation.debugger.b.a.a_2) secondArg,
            adapter,
            item);
    }
  }

  @Override
  public void onNativeAdLoaded(final NativeAd nativeAd) {
    // Mode 1 serves AdmobMediationNativeAdvanced and every other mode serves AdmobNativeAdvanced;
    // the two branches differ only in which class receives the ad and fills the view.
    switch (mode) {
      default: 
        ((AdmobNativeAdvanced) receiver).a = nativeAd;
        final LinearLayout linearLayout = new LinearLayout((Activity) firstArg);
        // Inflating with the wrapper as parent but attachToRoot false applies the wrapper's layout
        // parameters without adding the view, which the explicit addView below then does.
        final NativeAdView nativeAdView = (NativeAdView) ((Activity) firstArg).
            getLayoutInflater().inflate(R.layout.ad_admob_native_rectangle, (ViewGroup) linearLayout, false);
        AdmobNativeAdvanced.i(nativeAd, nativeAdView);
        linearLayout.addView((View) nativeAdView);
        final AppAdsListener appAdsListener = (AppAdsListener) secondArg;
        // A null listener is allowed: the ad is still stored and the view built, but nothing is
        // delivered.
        if (appAdsListener != null) {
          appAdsListener.onAdLoaded(linearLayout);
        }
        break;
      case 1: 
        ((AdmobMediationNativeAdvanced) receiver).a = nativeAd;
        final LinearLayout linearLayout2 = new LinearLayout((Activity) firstArg);
        final NativeAdView nativeAdView2 = (NativeAdView) ((Activity) firstArg).
            getLayoutInflater().inflate(R.layout.ad_admob_native_rectangle, (ViewGroup) linearLayout2, false);
        AdmobMediationNativeAdvanced.i(nativeAd, nativeAdView2);
        linearLayout2.addView((View) nativeAdView2);
        final AppAdsListener appAdsListener2 = (AppAdsListener) secondArg;
        if (appAdsListener2 != null) {
          appAdsListener2.onAdLoaded(linearLayout2);
        }
    }
  }

  @Override
  public Object then(final Task task) {
    // Mode 3 forwards to ConfigRealtimeHttpClient.b and every other mode to
    // FirebaseRemoteConfig.h; in both, the two stored tasks precede the completed task passed to
    // then.
    switch (mode) {
      default: 
        return FirebaseRemoteConfig.h((FirebaseRemoteConfig) receiver, (Task) firstArg, (Task) secondArg, task);
      case 3: 
        return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) receiver, (Task) firstArg, (Task) secondArg, task);
    }
  }
}
