/*
 * Adapts one AnalyticsDeferredProxy to three Crashlytics callback interfaces, so a single object
 * can be registered as event logger, breadcrumb source and deferred-provider handler. No method
 * keeps state of its own; each passes its arguments, together with the proxy, to a static method
 * on the proxy class.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Forwards analytics events, breadcrumb handlers and deferred providers to the proxy.
public final class AnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger,
        Deferred.DeferredHandler {

    /**
     * Shared by all three callbacks and set once in the constructor.
     */
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void logEvent(String name, Bundle eventParams) {
        AnalyticsDeferredProxy.b(this.proxy, name, eventParams);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(this.proxy, handler);
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }
}
