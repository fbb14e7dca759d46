/*
 * Routes PhoneOsFragment clicks. Index 0 passes OS_INFO_BUTTON to b, sets AppOpenAdsHandler.b to
 * false and opens the device-info settings screen. Any other index calls AHandler.setClick with
 * OS_UPDATE_.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.ralrovo.softwareupdate.ui.fragments.PhoneOsFragment
import engine.app.adshandler.AHandler
import engine.app.analytics.b
import engine.app.openads.AppOpenAdsHandler

class PhoneOsClickListener(val target: PhoneOsFragment, val index: Int):View.OnClickListener{
    override fun onClick(it: View) {
        when(index){
            0 ->{
                b(target,"OS_INFO_BUTTON")
                AppOpenAdsHandler.b = false
                target.startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
            }

            else  -> {
                AHandler.setClick(target.mContext,"OS_UPDATE_")
            }
        }


    }
}
