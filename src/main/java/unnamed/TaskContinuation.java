/*
 * Acts as a Continuation that passes the stored TaskCompletionSource and the finished task to one
 * of two Crashlytics utility helpers, chosen by variant, and returns that helper's result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
    public final int variant;
    public final TaskCompletionSource source;

    @Override
    public final Object then(Task task) {
        // Only 0 selects the first helper; every other value uses the default one.
        switch (this.variant) {
            case 0:
                return Utils.b(this.source, task);
            default:
                return Utils.a(this.source, task);
        }
    }

    public TaskContinuation(int variant, TaskCompletionSource taskCompletionSource) {
        this.variant = variant;
        this.source = taskCompletionSource;
    }
}
