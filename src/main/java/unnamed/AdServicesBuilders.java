/*
 * Static helpers around the Android Ad Services request builders. Some create a builder and return
 * it, and others create one and discard it. The DeletionRequest helpers take a builder, set one
 * property (domain URIs, origin URIs, start, end or match behavior) and return what the setter
 * returns. That lets callers chain them, for example createDeletionRequestBuilder then clearStart
 * then clearEnd. No state is kept between calls.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;

public abstract class AdServicesBuilders {

    /**
     * Builds a builder and drops it, so the caller gets nothing back; createJoinRequestBuilder and
     * createAdSelectionConfigBuilder do the same.
     */
    public static void createLeaveRequestBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }

    /**
     * Passes null for the domain URI list and hands back the setter's result so the call can be
     * chained.
     */
    public static DeletionRequest.Builder clearDomainUris(DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }

    public static void createJoinRequestBuilder() {
        new JoinCustomAudienceRequest.Builder();
    }

    public static DeletionRequest.Builder clearOriginUris(DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder setDefaultMatchBehavior(DeletionRequest.Builder builder) {
        return builder.setMatchBehavior(0);
    }

    public static void createAdSelectionConfigBuilder() {
        new AdSelectionConfig.Builder();
    }

    /**
     * ClassValue.get computes the value for clazz on first use and caches it per class; the result
     * is discarded here, so the call only triggers that computation.
     */
    public static void getClassValue(ClassValue value, Class clazz) {
        value.get(clazz);
    }

    public static DeletionRequest.Builder clearStart(DeletionRequest.Builder builder) {
        return builder.setStart(null);
    }

    public static void noOp() {}

    public static DeletionRequest.Builder clearEnd(DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }
}
