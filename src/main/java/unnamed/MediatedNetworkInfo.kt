/*
 * Copies four descriptive strings from an AppLovin mediated network info; a null info leaves every
 * field null.
 */
package unnamed

import com.applovin.mediation.MaxMediatedNetworkInfo

class MediatedNetworkInfo(info: MaxMediatedNetworkInfo?) {
    val name: String? = info?.name
    val adapterClassName: String? = info?.adapterClassName
    val adapterVersion: String? = info?.adapterVersion
    val sdkVersion: String? = info?.sdkVersion
}
