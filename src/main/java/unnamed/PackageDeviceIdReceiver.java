/*
 * Reads a device id, caller name and source package from matching broadcast intents and compares
 * the id with what configs.i().p() returns. Intents from this app's own package only schedule one
 * of two timer tasks 3000 ms later. Intents from other packages may build an IntentForwarder,
 * write the incoming id through g(), or only log. The extras stay in instance fields that the
 * tasks and resetResumeSync read later.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.receivers.chain.AbstractReceiver;
import com.calldorado.util.UpgradeUtil;

import java.util.Timer;
import java.util.TimerTask;

public class PackageDeviceIdReceiver extends AbstractReceiver {
    private static final String TAG = "bqC";
    public String deviceId;
    public String callerName;
    public String sourcePackage;

    public static final int NO_DELAY = 0;

    public PackageDeviceIdReceiver(Context context) {
        super(context);
    }

    @Override
    public final void b(Intent intent) {
        Context context = this.b;
        // The second action counts only while configs.i().C0 is true; any other action is ignored.
        if (intent.getAction().equals("com.calldorado.android.intent.CDOID")
                || (intent.getAction().equals("WHITELABEL_ID") && CalldoradoApplication.p(context).a.i().C0)){
            DebugLog.e(TAG, "Processing intent ..." + intent.getAction());
            this.a = intent;
            callerName = this.a.getStringExtra("CALLDORADO_PACKAGES_EXTRA_5");
            deviceId = this.a.getStringExtra("CALLDORADO_PACKAGES_EXTRA_4");
            sourcePackage = this.a.getStringExtra("CALLDORADO_PACKAGES_EXTRA_6");

            // Each field falls back to its unprefixed key on its own, so an intent carrying only
            // PACKAGES_EXTRA_4 still yields a deviceId.
            if (deviceId == null)
                deviceId = this.a.getStringExtra("PACKAGES_EXTRA_4");

            if (callerName == null)
                callerName = this.a.getStringExtra("PACKAGES_EXTRA_5");

            if (sourcePackage == null)
                sourcePackage = this.a.getStringExtra("PACKAGES_EXTRA_6");

            ComponentName componentName = this.a.getComponent();
            if (componentName != null) {
                DebugLog.e(TAG, "Received component = " + componentName.toString());
            }
            Configs configs = CalldoradoApplication.p(context).a;
            // With no source package, nothing happens beyond the logging above.
            if (sourcePackage != null) {

                if (sourcePackage.equals(context.getPackageName())) {
                    DebugLog.i(TAG, "From ITSELF... " + callerName);
                    // A null p() schedules DeviceIdInitTask; otherwise only the u7X or job
                    // scheduler caller schedules ResumeUpgradeTask, and any other caller gets
                    // nothing. Each task runs once on a new Timer's thread.
                    if (configs.i().p() == null) {
                        TimerTask task = new DeviceIdInitTask(this, configs);
                        Timer t = new Timer();
                        t.schedule(task, 3000);
                    } else if ("u7X".equals(callerName)
                            || "CalldoradoJobSchedulerService".equals(callerName)) {
                        TimerTask task = new ResumeUpgradeTask(this);
                        Timer t = new Timer();
                        t.schedule(task, 3000);
                    }
                } else {
                    DebugLog.i(TAG, "From OTHER app = " + sourcePackage + ", called from = " + callerName);
                    // With no incoming id, an IntentForwarder is built from the caller name and
                    // this action.
                    if (deviceId == null) {
                        DebugLog.e(TAG, "App with NULL deviceId " + callerName);
                        new IntentForwarder(context, callerName, this.a.getAction());
                    } else
                        //If the caller was u7X or the job scheduler service
                        if ("u7X".equals(callerName)
                                || "CalldoradoJobSchedulerService".equals(callerName)) {
                            // For these callers the incoming id is never written: a differing id
                            // builds an IntentForwarder with TAG in the caller name's place, and
                            // an equal id is only logged.
                            if (!deviceId.equals(configs.i().p())) {
                                DebugLog.e(TAG, "Apps with DIFFERENT deviceIds " + callerName);
                                new IntentForwarder(context, TAG, this.a.getAction());
                            } else {
                                StringLog.appendAndLog(new StringBuilder("Apps with SAME deviceId "), callerName, TAG);
                            }
                        } else if (configs.i().p() == null) {
                            com.calldorado.configs.Ubh ubh = configs.i();
                            ubh.g("adidString", ubh.F = deviceId, true, true);
                            this.resetResumeSync("INIT - deviceId COPIED " + deviceId);
                        } else if (!deviceId.equals(configs.i().p())) {
                            com.calldorado.configs.Ubh ubh = configs.i();
                            ubh.g("adidString", ubh.F = deviceId, true, true);
                            StringLog.appendAndLog(new StringBuilder("UPGRADE - deviceId REPLACED  "), deviceId, TAG);
                        }
                }
            }
        }
    }

    /**
     * Acts only while configs.i().Y is true. It then sets Y false and passes Boolean.FALSE under
     * "resumeSync" to g(), so later calls skip the block while Y stays false. The next call
     * depends on callerName at that moment: "pGh" picks AbstractReceiver.a, and anything else,
     * null included, picks UpgradeUtil.f.
     */
    public final void resetResumeSync(String phase) {
        Context context = this.b;
        Configs configs = CalldoradoApplication.p(context).a;
        if (configs.i().Y) {
            DebugLog.e(TAG, phase);
            com.calldorado.configs.Ubh ubh = configs.i();
            ubh.Y = false;
            ubh.g("resumeSync", Boolean.FALSE, true, false);
            if ("pGh".equals(callerName))
                AbstractReceiver.a(context);
            else
                UpgradeUtil.f(context);

        }
    }
}
