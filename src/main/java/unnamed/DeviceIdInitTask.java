/*
 * Timer task that, when it fires, may store a new random UUID and then call the receiver's
 * resetResumeSync.
 */
package unnamed;

import com.calldorado.configs.Configs;

import java.util.TimerTask;
import java.util.UUID;

class DeviceIdInitTask extends TimerTask {
    public final PackageDeviceIdReceiver r;
    public final Configs configs;

    public DeviceIdInitTask(PackageDeviceIdReceiver r, Configs configs) {
        this.r = r;
        this.configs = configs;
    }

    @Override
    public final void run() {
        // Checked when the task runs, not when it is scheduled, so a value set during the delay is
        // kept.
        if (configs.i().p() == null) {
            com.calldorado.configs.Ubh ubh = configs.i();
            ubh.g("adidString", ubh.F = UUID.randomUUID().toString(), true, true);
            r.resetResumeSync("INIT - deviceId ORIGINAL " + configs.i().p());
        }
    }
}
