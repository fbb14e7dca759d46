/*
 * Wraps an AppLovin waterfall result and flattens it into JSON. The loaded ad, name, test name,
 * per-network responses and latency are read once in the constructor, and toJson assembles them
 * into one object. Network responses are already converted to JSONObjects at construction, so
 * toJson only copies them into an array. Every key is written only when its source value is
 * non-null, so consumers must treat every field as optional.
 */
package unnamed

import com.applovin.mediation.MaxAdWaterfallInfo

import org.json.JSONArray
import org.json.JSONObject

class ApplovinWaterfall(
    val waterfallInfo: MaxAdWaterfallInfo,
) {
    /**
     * Null when the waterfall has no loaded ad, which drops the whole max-ad key from toJson.
     */
    val maxAd: MaxAdData? = waterfallInfo.getLoadedAd()?.let { MaxAdData(it) }
    val name: String? = waterfallInfo.getName()
    val testName: String? = waterfallInfo.getTestName()
    // Every network response is turned into its JSON form right away
    val networkResponses: ArrayList<JSONObject>? =
        waterfallInfo.getNetworkResponses()?.map { info ->
            val snapshot = MaxAdResponseSnapshot(info)
            // Responses keep the order returned by getNetworkResponses; the whole list is null
            // when that call returns null.
            JSONObject(buildMap<String, Any> {
                // When an error exists, max-error is written even if all its fields are null,
                // giving an empty object.
                snapshot.error?.let { error ->
                    put("max-error", JSONObject(buildMap<String, Any> {
                        error.code?.let { put("code", it.toInt()) }
                        error.message?.let { put("message", it) }
                        error.mediatedErrorCode?.let { put("network-error-code", it.toInt()) }
                        error.mediatedErrorMessage?.let { put("network-error-message", it) }
                        error.requestLatencyMillis?.let { put("request-latency-millis", it.toLong()) }
                        error.adLoadFailureInfo?.let { put("adload-failure", it) }
                    }.toMap()))
                }
                snapshot.adLoadState?.let { put("load-state", it.name) }
                snapshot.mediatedNetwork?.let { network ->
                    put("mediated-network", JSONObject(buildMap<String, Any> {
                        network.name?.let { put("name", it) }
                        network.adapterClassName?.let { put("adapter-name", it) }
                        network.adapterVersion?.let { put("adapter-version", it) }
                        network.sdkVersion?.let { put("sdk-version", it) }
                    }.toMap()))
                }
                // Credentials are stored as their toString text, not as a nested object.
                snapshot.credentials?.let { put("credentials", it.toString()) }
                snapshot.isBidding?.let { put("is-bidding", it) }
                snapshot.latencyMillis?.let { put("latency-millis", it.toLong()) }
            }.toMap())
        }?.let { ArrayList(it) }
    val latencyMillis: Long? = waterfallInfo?.getLatencyMillis()

    fun toJson(): JSONObject = JSONObject(buildMap<String, Any> {
        // As with max-error, max-ad becomes an empty object when the ad exists but every field is
        // null.
        maxAd?.let { ad ->
            put("max-ad", JSONObject(buildMap<String, Any> {
                ad.adFormat?.let { put("format", it) }
                ad.adSize?.let { put("size", it) }
                ad.adUnitId?.let { put("ad-unit", it) }
                ad.networkName?.let { put("network", it) }
                ad.networkPlacement?.let { put("network-placement", it) }
                ad.requestLatencyMillis?.let { put("req-latency-millis", it.toLong()) }
                ad.creativeId?.let { put("creative-id", it) }
                ad.adReviewCreativeId?.let { put("ad-review-creative-id", it) }
                ad.revenue?.let { put("revenue", it.toDouble()) }
                ad.revenuePrecision?.let { put("revenue-precision", it) }
                ad.dspName?.let { put("dsp-name", it) }
            }.toMap()))
        }
        name?.let { put("waterfall-name", it) }
        testName?.let { put("test-name", it) }
        // An empty response list is treated like a null one: list-of-networks is left out rather
        // than written as an empty array.
        networkResponses?.takeUnless { it.isEmpty() }?.let {
            put("list-of-networks", JSONArray().apply {
                it.forEach { put(it) }
            })
        }
        latencyMillis?.let { put("latency-millis", it) }
    }.toMap())

    /**
     * Two wrappers are equal whenever they wrap equal waterfallInfo objects; the derived fields
     * are not compared because all of them are computed from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplovinWaterfall) return false

        if (waterfallInfo != other.waterfallInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return waterfallInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CdoApplovinWaterfall(applovinWaterfall=$waterfallInfo)"
    }
}
