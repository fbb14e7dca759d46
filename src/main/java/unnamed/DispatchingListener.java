package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.Configs;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.CampaignUtil;
import com.calldorado.util.IntentUtil;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.File;
import java.nio.file.Path;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;

/**
 * One class stands in for many callback interfaces. The first and second fields hold the arguments
 * captured at construction, and each method casts them to its own types. A mismatched pair throws
 * ClassCastException only when that callback fires.
 */
public final class DispatchingListener implements IOSupplier, CallbackHost.Callback2, CampaignUtil.ReferralListener, Continuation, OnCompleteListener, IOBiConsumer, IOQuadFunction, IOTriConsumer, IOTriFunction, AcknowledgePurchaseResponseListener, Dispatchable, SynchronizationGuard.CriticalSection, com.applovin.impl.mediation.debugger.ui.d.d.a_2, com.applovin.exoplayer2.l.p.a_2, com.applovin.exoplayer2.l.p.b{
    /**
     * Only execute, get, then and the single-argument invoke read kind. Any value they do not list
     * falls into that method's default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public DispatchingListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object t, Object u) {
        // Passes both captured consumers and the call arguments through unchanged, in the same
        // order.
        IOBiConsumer.c((IOBiConsumer) this.first, (IOBiConsumer) this.second, t, u);
    }

    @Override
    public Object apply(Object t, Object u, Object v) {
        return IOTriFunction.e((IOTriFunction) this.first, (IOFunction) this.second, t, u, v);
    }

    @Override
    public void d(BillingResult result) {
        // The captured purchase is added only when the result field is zero. Any other value
        // leaves the list unchanged. There is no duplicate check, so a repeated callback adds the
        // purchase again.
        if (result.a == 0) ((ArrayList) this.first).add((Purchase) this.second);
    }

    @Override
    public Object execute() {
        // Only kind 20 takes the Iterable form. Every other kind takes the Map form, so a new kind
        // must be listed before default.
        switch (this.kind){
            case 20: return Uploader.e((Uploader) this.first, (Iterable) this.second);
            default: return Uploader.h((Uploader) this.first, (Map) this.second);
        }
    }

    @Override
    public void f() {
        // The context step runs before the listener is told.
        CampaignUtil.d((Context) second);
        ((Calldorado.OrganicListener) first).a();
    }

    @Override
    public Object get() {
        // Kinds 0, 6, 9, 10, 12 and 13 are listed here. Any other kind ends in the default branch,
        // which casts first as a size filter.
        switch (kind){
            case 0: return AgeFileFilter.a((AgeFileFilter) first, (Path) second);
            case 6: return EmptyFileFilter.a((EmptyFileFilter) first, (Path) second);
            case 9: return FileUtils.f((File) first, (ChronoZonedDateTime) second);
            case 10: return HiddenFileFilter.a((HiddenFileFilter) first, (Path) second);
            case 12: return IOFunction.o((IOFunction) first, (IOSupplier) second);
            case 13: return IOFunction.n((IOFunction) first, (Supplier) second);
            default: return SizeFileFilter.a((SizeFileFilter) first, (Path) second);
        }
    }

    @Override
    public void invoke(Object target) {
        // Kinds 23 to 27 each pick one target, and all others use the default with an ac payload.
        // The listener comes from the caller on each call, while first and the payload were fixed
        // at construction.
        switch (kind){
            case 23: {
                com.applovin.exoplayer2.m.o value = (com.applovin.exoplayer2.m.o) second;
                com.applovin.exoplayer2.a.b listener = (com.applovin.exoplayer2.a.b) target;
                com.applovin.exoplayer2.a.a_2.L(
                        (com.applovin.exoplayer2.a.b.a_2) first,
                        value,
                        listener);
                return;
            }
            case 24: {
                ak value = (ak) second;
                com.applovin.exoplayer2.a.b listener = (com.applovin.exoplayer2.a.b) target;
                com.applovin.exoplayer2.a.a_2.g((com.applovin.exoplayer2.a.b.a_2) first, value,
                        listener);
                return;
            }
            case 25: {
                am value = (am) second;
                com.applovin.exoplayer2.a.b listener = (com.applovin.exoplayer2.a.b) target;
                com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b.a_2) first,
                        value, listener);
                return;
            }
            case 26: {
                com.applovin.exoplayer2.h.m value = (com.applovin.exoplayer2.h.m) second;
                com.applovin.exoplayer2.a.b listener = (com.applovin.exoplayer2.a.b) target;
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b.a_2) first, value,
                        listener);
                return;
            }
            case 27: {
                com.applovin.exoplayer2.g.a_2 value = (com.applovin.exoplayer2.g.a_2) second;
                com.applovin.exoplayer2.a.b listener = (com.applovin.exoplayer2.a.b) target;
                com.applovin.exoplayer2.a.a_2.S((com.applovin.exoplayer2.a.b.a_2) first, value,
                        listener);
                return;
            }
            default: {
                ac value = (ac) second;
                com.applovin.exoplayer2.a.b listener = (com.applovin.exoplayer2.a.b) target;
                com.applovin.exoplayer2.a.a_2.A((com.applovin.exoplayer2.a.b.a_2) first, value,
                        listener);
                return;
            }
        }
    }

    @Override
    public void l(AdvertisingIdClient.Info info) {
        ReentrantLock lock = CampaignUtil.a;
        Configs configs = (Configs) first;
        // A null info leaves the stored values as they were. The referral check below still runs
        // either way.
        if (info != null) {
            AdConfig config = configs.b();
            // The assignment inside the call stores the ID in the p field as well as passing it
            // on. Later reads go through p.
            config.c("advertisingID", config.p = info.getId(), true, false);
            // This stores the inverse of the limit flag, so true means tracking is not limited.
            configs.b().c("advertisingON", !info.isLimitAdTrackingEnabled(), true, true);
            DebugLog.l("CampaignUtil", "getAdvertisingID = " + configs.b().p);
            // The read-back falls back to false if the value was never stored.
            DebugLog.l("CampaignUtil", "getAdvertisingON = " + configs.b().a.getBoolean("advertisingON", false));
        } else {
            DebugLog.l("CampaignUtil", "AdvertisingIdClient.Info = null");
        }
        LogUtil.appendAndLog(new StringBuilder("cfg.getGooglePlayReferral() = "), configs.i().m0, "CampaignUtil");
        CampaignUtil.ReferralListener listener = (CampaignUtil.ReferralListener) second;
        // The listener is called only when it is non-null and the referral is neither null nor
        // empty. Otherwise nothing is signalled.
        if (listener != null && !TextUtils.isEmpty(configs.i().m0)) {
            String referral = configs.i().m0;
            listener.f();
        }
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c row) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) first,
                (com.applovin.impl.sdk.n) second, item, row);
    }

    @Override
    public void onComplete(Task task) {
        EnhancedIntentService.b((EnhancedIntentService) first, (Intent) second, task);
    }

    @Override
    public void q(boolean alreadyReported) {
        ArrayList stats = StatsReceiver.a;
        Context context = (Context) first;
        com.calldorado.configs.Ubh config = CalldoradoApplication.p(context).a.i();
        // The timestamp is set in the s field and passed on before the flag is checked. So it is
        // refreshed even when the report is skipped.
        config.g("latestDauReportedtimestamp", config.s = ((Calendar) second).getTimeInMillis(), true, false);
        // Both reports are sent only when the caller passes false.
        if (!alreadyReported) {
            IntentUtil.e(context, "active_users_cdo", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                    "active_users_reported_once_a_day", null);
            StatsReceiver.o(context, "ActiveUsers", null);
        }
    }

    @Override
    public Object then(Task task) {
        // Kinds 3, 4 and 5 are listed. Every other kind casts first to Context and second to
        // Intent.
        switch (kind){
            case 3: return ConfigFetchHandler.c(
                    (ConfigFetchHandler) first,
                    (Date) second,
                    task);
            case 4: return ConfigFetchHandler.d(
                    (ConfigFetchHandler) first,
                    (Map) second,
                    task);
            case 5: return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) first, (Task) second, task);
            default: return FcmBroadcastProcessor.a((Context) first, (Intent) second, task);
        }
    }

    @Override
    public void accept(Object t, Object u, Object v) {
        IOTriConsumer.h((IOTriConsumer) first, (IOTriConsumer) second, t, u, v);
    }

    @Override
    public Object apply(Object t, Object u, Object v, Object w) {
        return IOQuadFunction.b((IOQuadFunction) first, (IOFunction) second, t, u, v, w);
    }

    @Override
    public void invoke(Object target, com.applovin.exoplayer2.l.m flags) {
        // This overload ignores kind. Here first is cast to a different type than in the
        // single-argument invoke.
        com.applovin.exoplayer2.a.a_2.q(
                (com.applovin.exoplayer2.a.a_2) first,
                (an) second,
                (com.applovin.exoplayer2.a.b) target,
                flags);
    }
}
