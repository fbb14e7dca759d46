/*
 * Implements many single-method callback interfaces from unrelated libraries in one class, so a
 * single instance with an integer variant can be handed to any of them. Most methods ignore the
 * variant and make one direct call. construct, extract, the Object apply, fromBundle and the
 * Task-returning then switch on the variant to choose among a few helpers. The variant is the only
 * state and is set once in the constructor, so an instance behaves the same for its whole life.
 * What actually runs depends on which interface the instance was registered under and on that
 * value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.exoplayer2.g_2;
import com.calldorado.search.Search;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import engine.app.rest.rest_utils.RestUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.tools.Diagnostic;

import kotlin.collections.CollectionsKt;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOUnaryOperator;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class DispatchCallback implements AbstractByteArrayOutputStream.InputStreamConstructor, ComponentRegistrarProcessor,
        Transformer, Continuation, IOFunction, LibraryVersionComponent.VersionExtractor, SuccessContinuation,
        Search.GDK, IOPredicate, IOUnaryOperator, IOSupplier, INativeTokenGeneratorListener,
        android.databinding.tool.util.L.Client, ShapeAppearanceModel.CornerSizeUnaryOperator, PurchasesUpdatedListener,
        IInvocationCallbackInvoker, AudienceNetworkAds.InitListener, TextInputLayout.LengthCounter, Function, g_2.a_2,
        com.applovin.exoplayer2.l.p.b {
    /**
     * A value with no case of its own takes each method's default branch. The same value can mean
     * different things in different methods: for example, 27 changes only fromBundle, and 9 and 10
     * change only the Task-returning then.
     */
    public final int variant;

    @Override
    public final InputStream construct(byte[] bytes, int offset, int length) {
        int currentVariant = this.variant;
        // Variant 0 gives a plain ByteArrayInputStream over the slice. Every other value goes to
        // the unsynchronized stream helper, which takes offset first, then bytes, then length.
        if (currentVariant != 0) {
            return UnsynchronizedByteArrayOutputStream.a(offset, bytes, length);
        }
        return new ByteArrayInputStream(bytes, offset, length);
    }

    public final void a(Diagnostic.Kind kind, String str) {
        android.databinding.tool.util.L.c(kind, str);
    }

    @Override
    public final Object get() {
        return IOUtils.a();
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        RestUtils.a(billingResult, list);
    }

    @Override
    public final boolean test(Object obj) {
        // Returns true only for null, so as a predicate it selects null items.
        return Objects.isNull(obj);
    }

    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override
    public final String extract(Object obj) {
        int currentVariant = this.variant;
        // The Context cast happens before the switch, so a non-Context argument throws
        // ClassCastException whichever branch would have run.
        Context context = (Context) obj;
        // Variants 5, 6 and 7 pick distinct extractors; 0 and any other value use the default one.
        switch (currentVariant) {
            case 5:
                return FirebaseCommonRegistrar.c(context);
            case 6:
                return FirebaseCommonRegistrar.b(context);
            case 7:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The try covers the whole switch so that a checked exception from any branch is rethrown
        // unchanged through sneakyThrow rather than wrapped, since this override declares no
        // checked exceptions.
        try {
            switch (this.variant) {
                case 2:
                    return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
                case 4:
                    // Boxes the file's last-modified time as a Long to fit the Object return type.
                    return Long.valueOf(FileUtils.lastModified((File) obj));
                case 14:
                    return IOUnaryOperator.v(obj);
                case 19:
                    return ((MessagingClientEventExtension) obj).toByteArray();
                case 24:
                    return ThresholdingOutputStream.a((ThresholdingOutputStream) obj);
                default:
                    // Maps a list of work info records to a new list holding each record's a()
                    // result, in input order; for example, two records give a two-element list. A
                    // null input returns null, not an empty list.
                    List<Object> list = (List) obj;
                    String str = WorkSpec.u;
                    ArrayList arrayList = null;
                    if (list != null) {
                        arrayList = new ArrayList(CollectionsKt.m(list));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((WorkSpec.WorkInfoPojo) it.next()).a());
                        }
                    }
                    return arrayList;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this branch
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        int currentVariant = this.variant;
        // Only 27 uses the h.a factory; every other value uses the i factory.
        if (currentVariant != 27) {
            return com.applovin.exoplayer2.i.a_2.a(bundle);
        }
        return com.applovin.exoplayer2.h.a.a_2.a(bundle);
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m flags) {
        com.applovin.exoplayer2.a.a_2.s((com.applovin.exoplayer2.a.b) obj, flags);
    }

    @Override
    public final Object then(Task task) {
        return FcmBroadcastProcessor.c(task);
    }

    @Override
    public final Task then(Object obj) {
        int currentVariant = this.variant;
        // Variant 9 expects a ConfigContainer, while 10 and every other value expect a
        // FetchResponse. An argument of the wrong type for the variant fails the cast.
        if (currentVariant != 9) {
            if (currentVariant != 10) {
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
            }
            return FirebaseRemoteConfig.e((ConfigFetchHandler.FetchResponse) obj);
        }
        return FirebaseRemoteConfig.c((ConfigContainer) obj);
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // Only logs; the init result is neither checked nor acted on here.
        DebugLog.e("initFacebook", "initializeAds: Facebook initialized. result = " + initResult);
    }

    public DispatchCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    // Rethrows checked exceptions from apply without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as it is. The RuntimeException return type is never produced; it exists so callers can
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
