/*
 * Copies selected properties of a MaxAd into nullable fields once, when the object is built.
 * Equality and hashing depend only on the wrapped ad, and so does the custom toString; the copied
 * values play no part in them.
 */
package unnamed

import com.applovin.mediation.MaxAd

data class MaxAdData(
    val maxAd: MaxAd
) {

    val adFormat: String? = maxAd.format?.toString()
    val adSize: String? = maxAd.size?.toString()
    val adUnitId: String? = maxAd.adUnitId
    val networkName: String? = maxAd.networkName
    val networkPlacement: String? = maxAd.networkPlacement
    val requestLatencyMillis: Long? = maxAd.requestLatencyMillis
    val creativeId: String? = maxAd.creativeId
    val adReviewCreativeId: String? = maxAd.adReviewCreativeId
    val revenue: Double? = maxAd.revenue
    val revenuePrecision: String? = maxAd.revenuePrecision
    val dspName: String? = maxAd.dspName

    override fun toString(): String = "CdoMaxAd(maxAd=$maxAd)"

}
