/*
 * Two static helpers: one adds zzjm.zzA of its first int to the other three, and the other calls
 * zzd on a target, then returns a new task.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjm;
import com.google.android.play.core.internal.zzag;
import com.google.android.play.core.tasks.zzi;

public abstract class TaskHelpers {
    public static int sizeSum(int i, int i2, int i3, int i4) {
        return zzjm.zzA(i) + i2 + i3 + i4;
    }

    /**
     * The returned zzi is created after zzd returns and is not given its result; an exception from
     * zzd propagates instead.
     */
    public static zzi invokeAndCreateTask(zzag target, String str, Object[] args) {
        target.zzd(str, args);
        return new zzi();
    }
}
