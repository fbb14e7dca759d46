/*
 * Callback receiving either a version name or AppDetails, each call paired with a FrameLayout.
 */
package com.drametix.versionupdate.listener

import android.widget.FrameLayout
import com.drametix.versionupdate.network.response.AppDetails

interface GetVersionListener {

    fun onVersionLoaded(versionName: String?, packageName: String?, layout: FrameLayout)
    fun onDetailsLoaded(details: AppDetails?, layout: FrameLayout)

}
