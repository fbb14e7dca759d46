/*
 * Timer task that calls the receiver's resetResumeSync, naming the receiver's callerName as it
 * stands when the task fires.
 */
package unnamed;

import java.util.TimerTask;

class ResumeUpgradeTask extends TimerTask {
    public final PackageDeviceIdReceiver r;

    public ResumeUpgradeTask(PackageDeviceIdReceiver r) {
        this.r = r;
    }

    @Override
    public final void run() {
        r.resetResumeSync("Resuming UPGRADE " + r.callerName);
    }
}
