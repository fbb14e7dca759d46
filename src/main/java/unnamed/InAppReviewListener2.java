/*
 * Logging listener for Play Core tasks that writes outcomes under the InAppReviewManager tag.
 */
package unnamed;

import android.util.Log;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import engine.app.inapp.InAppReviewManager;

public final class InAppReviewListener2 implements OnSuccessListener, OnCompleteListener {
    public final InAppReviewManager manager;

    public InAppReviewListener2(InAppReviewManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Task task) {
        // Logs the result on success or the exception otherwise, followed by the complete and
        // successful flags.
        Log.d("InAppReviewManager",
                "onComplete: task result " + (task.isSuccessful() ? task.getResult() : task.getException()) + " " + task.isComplete() + " " + task.isSuccessful());
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException for any non-Void result, and a Void can only be null,
        // so the log reads onSuccess: null.
        Void result = (Void) obj;
        Log.d("InAppReviewManager", "onSuccess: " + result);
    }
}
