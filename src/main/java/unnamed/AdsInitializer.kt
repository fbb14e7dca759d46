/*
 * Initializes the Google Mobile Ads SDK and then, only if it is not yet initialized, the Audience
 * Network SDK, all inside one coroutine on the default dispatcher, each with its own completion
 * callback.
 */
package unnamed

import android.content.Context
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AdsInitializer {

    companion object {
        fun initialize(context: Context) {
            // A new scope is built on every call and kept by no one, so callers cannot cancel or
            // await the initialization, and a second call repeats the Mobile Ads step.
            CoroutineScope(Dispatchers.Default).launch {
                val listener = InitCompleteListener(1)
                MobileAds.initialize(context, listener)

                if (!AudienceNetworkAds.isInitialized(context)) {
                    val callback = DispatchCallback(22)
                    val settings =
                        AudienceNetworkAds.buildInitSettings(context).withInitListener(callback)
                    settings.initialize()
                }
            }
        }
    }


}
