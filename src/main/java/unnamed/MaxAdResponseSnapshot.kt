/*
 * Copies a mediation network response into values fixed at construction; with a null response
 * every field is null except mediatedNetwork, which wraps null.
 */
package unnamed

import com.applovin.mediation.MaxNetworkResponseInfo

class MaxAdResponseSnapshot(
    val response: MaxNetworkResponseInfo?
) {
    val adLoadState = response?.adLoadState
    val mediatedNetwork = MediatedNetworkInfo(response?.mediatedNetwork)
    val credentials = response?.credentials
    val isBidding = response?.isBidding
    val latencyMillis = response?.latencyMillis
    val error = response?.error?.let { MaxErrorInfo(it) }
}
