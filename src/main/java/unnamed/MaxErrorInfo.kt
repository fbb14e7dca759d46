/*
 * Reads the code, messages, request latency and load failure details of a MaxError once, at
 * construction, into read-only properties.
 */
package unnamed

import com.applovin.mediation.MaxError

class MaxErrorInfo(error: MaxError) {

    val code: Int? = error.code
    val message: String? = error.message
    val mediatedErrorCode: Int? = error.mediatedNetworkErrorCode
    val mediatedErrorMessage: String? = error.mediatedNetworkErrorMessage
    val requestLatencyMillis: Long? = error.requestLatencyMillis
    val adLoadFailureInfo: String? = error.adLoadFailureInfo
}
