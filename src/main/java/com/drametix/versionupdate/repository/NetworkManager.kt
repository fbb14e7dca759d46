/*
 * Routes results from a network listener callback through VersionDataHandler. A DataResponse is
 * handled with the flag true, and only details that carry a version name reach the version
 * listener along with the container. A TagsResponse is handled with the flag false, and nothing is
 * forwarded from it. Any other payload is ignored.
 */
package com.drametix.versionupdate.repository

import android.util.Log
import android.widget.FrameLayout
import com.drametix.versionupdate.listener.GetVersionListener
import com.drametix.versionupdate.listener.OnNetworkListener
import com.drametix.versionupdate.network.encryption.VersionDataHandler
import com.drametix.versionupdate.network.response.AppDetails
import com.drametix.versionupdate.network.response.DataResponse
import com.drametix.versionupdate.network.response.TagsResponse

class NetworkManager(private val versionListener: GetVersionListener, private val container: FrameLayout) : OnNetworkListener {
    override fun onSuccess(data: Any?) {
        if (data is DataResponse) {
            Log.e("NetworkCalling"," onUpdateFound ${data.data}")
            val handler = VersionDataHandler()

            handler.b(data, object : VersionDataHandler.CheckUpdateFound {
                override fun a(details: AppDetails?) {
                    // A null details object or a null version name ends the chain here, so the
                    // listener is not called.
                    details?.versionName?.let { versionName ->
                        Log.e("NetworkCalling"," onUpdateFound1 "+versionName+" "+details.packageName)
                        container.context
                        versionListener.onDetailsLoaded(details,container)
                    }
                }
            }, true)

        } else if (data is TagsResponse) {
            val handler = VersionDataHandler()
            // The callback is empty, so tag results never reach the listener.
            handler.b(data, object : VersionDataHandler.CheckUpdateFound {
                override fun a(details: AppDetails?) {

                }
            }, false)
        }
    }
}
