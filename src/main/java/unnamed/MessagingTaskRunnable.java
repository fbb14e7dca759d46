/*
 * Runnable that passes the stored FirebaseMessaging and TaskCompletionSource to one of three
 * static FirebaseMessaging methods, chosen by the construction index: 0 calls a, 1 calls c, and
 * any other value calls d.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {
    public final int index;
    public final FirebaseMessaging messaging;
    /**
     * All three targets share it; the raw TaskCompletionSource type leaves the result type
     * unchecked.
     */
    public final TaskCompletionSource taskSource;

    public MessagingTaskRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.index = i;
        this.messaging = firebaseMessaging;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                FirebaseMessaging.a(this.messaging, this.taskSource);
                return;
            case 1:
                FirebaseMessaging.c(this.messaging, this.taskSource);
                return;
            default:
                FirebaseMessaging.d(this.messaging, this.taskSource);
                return;
        }
    }
}
