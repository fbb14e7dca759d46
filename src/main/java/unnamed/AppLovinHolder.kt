/*
 * Lazily creates one shared AppLovin SDK instance and initializes it before ads load.
 * initializeApplovin sets privacy flags, retry settings and the manifest SDK key only while
 * instance is null, so later calls reuse the first configuration. InitAppLovinCoroutine.run calls
 * it and then invokes the callback: after initializeSdk completes, or at once if the SDK is
 * already initialized. If instance is still null, the callback never runs.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs
import com.facebook.ads.AdSettings

object AppLovinHolder {
    var instance: AppLovinSdk? = null

    private fun initializeApplovin(context: Context) {
        val configs: Configs = CalldoradoApplication.p(context).a
        val adByPassRetry = configs.b().E
        val userConsent = configs.g().s
        configs.d().e()

        if (instance == null) {
            // Do-not-sell is set to the negation of f().D.
            AppLovinPrivacySettings.setDoNotSell(!CalldoradoApplication.p(context).a.f().D, context)
            AppLovinPrivacySettings.setHasUserConsent(userConsent, context)
            AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)
            AdSettings.setDataProcessingOptions(arrayOf())
            val settings = AppLovinSdkSettings(context)
            // When E is false, auto-retry is turned off for the MREC and NATIVE formats, passed as
            // one comma-joined label string.
            if (!adByPassRetry) {
                DebugLog.e("ari", "initializeApplovin: disabling retries in applovin sdk")
                settings.setExtraParameter("disable_auto_retry_ad_formats", MaxAdFormat.MREC.getLabel() + "," + MaxAdFormat.NATIVE.getLabel())
            } else {
                DebugLog.e("ari", "initializeApplovin: ad retry is enabled")
            }
            // The SDK key is read from the application's manifest meta-data
            var INTEG_SDK_KEY: String? = null
            try {
                val ai =
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                // String.valueOf on a missing key gives the text "null" rather than null. Any
                // exception here, such as a null metaData bundle, leaves the key null.
                INTEG_SDK_KEY = java.lang.String.valueOf(ai.metaData["cdo.applovin.sdk.key"])
            } catch (e: Exception) {
            }
            instance = AppLovinSdk.getInstance(INTEG_SDK_KEY, settings, context)
            // Uses the MAX mediation provider, with verbose SDK logging turned on.
            instance?.setMediationProvider("max")
            instance?.getSettings()?.setVerboseLogging(true)
        }
    }

    class InitAppLovinCoroutine(private val context: Context, private val callback: (() -> Unit)?) {
        fun run() {
            initializeApplovin(context)
            val applovinSdk = instance
            if (applovinSdk != null) {
                if (!applovinSdk.isInitialized()) {
                    applovinSdk.initializeSdk { callback?.invoke() }
                } else {
                    callback?.invoke()
                }
            }
        }
    }
}
