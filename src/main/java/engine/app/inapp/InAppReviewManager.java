/*
 * Asks Play for a review flow and, when that request succeeds, launches the flow over the held
 * activity and reports its outcome to an InAppReviewListener2 built on this manager. When the
 * request fails, openStorePage sends a view intent to the configured rate link instead. The
 * activity and review manager are fixed at construction, so one instance serves one activity.
 */
package engine.app.inapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import engine.app.server.v2.Slave;
import unnamed.InAppReviewListener2;

/**
 * Shows Play's in-app review flow over an activity (Play Core review API). When Play gives no
 * review flow (no Play Store, or an error), the app's store page opens instead.
 */
public class InAppReviewManager {
    private final Activity activity;
    private final ReviewManager reviewManager;

    public InAppReviewManager(Activity activity) {
        this.activity = activity;
        this.reviewManager = ReviewManagerFactory.create(activity);
    }

    public void startReviewFlow() {
        // The request is asynchronous, so its result is read only inside this completion listener;
        // the review info it yields is what launchReviewFlow needs.
        reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                Task<Void> flow = reviewManager.launchReviewFlow(activity, request.getResult());
                // One listener object is registered for both success and completion, so a
                // successful flow reaches it twice.
                InAppReviewListener2 listener = new InAppReviewListener2(this);
                flow.addOnSuccessListener(listener);
                flow.addOnCompleteListener(listener);
            } else {
                openStorePage();
            }
        });
    }

    private void openStorePage() {
        try {
            // RATE_APP_rateurl defaults to a market: link; when no app handles that scheme,
            // ActivityNotFoundException falls through to the https store page for this package.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Slave.RATE_APP_rateurl)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
