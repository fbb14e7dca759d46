/*
 * Runnable that calls a static FirebaseMessaging method on the stored instance, chosen by the
 * index fixed at construction: 0 calls e, and any other value calls b.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingRunnable implements Runnable {
    public final int index;
    public final FirebaseMessaging messaging;

    public MessagingRunnable(FirebaseMessaging firebaseMessaging, int i) {
        this.index = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                FirebaseMessaging.e(this.messaging);
                return;
            default:
                FirebaseMessaging.b(this.messaging);
                return;
        }
    }
}
