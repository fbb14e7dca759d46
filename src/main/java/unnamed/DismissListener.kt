package unnamed

import android.content.DialogInterface
import com.applovin.impl.adview.b
import com.applovin.impl.adview.q
import com.applovin.impl.mediation.debugger.ui.a.a_2
import engine.app.exitapp.ExitAdsType2Activity

class DismissListener(
    val target: Any,
    val mode: Int
) : DialogInterface.OnDismissListener {

    /**
     * The target's type must match the mode: 0 an ExitAdsType2Activity, which finishes; 1 an a_2;
     * 2 a b; others a Runnable.
     */
    override fun onDismiss(di: DialogInterface) {
        val target = this.target
        when (mode) {
            0 -> {
                val constant = ExitAdsType2Activity.CLASS_INIT
                val activity = target as ExitAdsType2Activity
                activity.finish()
            }
            1 -> a_2.b(target as a_2, di)
            2 -> b.w(target as b, di)
            else -> q.d(target as Runnable, di)
        }
    }
}
