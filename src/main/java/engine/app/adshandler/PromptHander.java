package engine.app.adshandler;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.pnd.adshandler.R;
import engine.app.inapp.InAppReviewManager;
import engine.app.serviceprovider.Utils;

/**
 * The rate prompt: five stars; four or five go on to the in-app review (or the store page), one to
 * three to the feedback mail.
 */
public class PromptHander {
    private static final String PREFS = "rate_prompt";
    private static final String KEY_RATED = "rated";

    /**
     * With force false the prompt is skipped once the user has rated; the menu's Rate item forces it.
     */
    public static void showRatePrompt(boolean force, Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (!force && prefs.getBoolean(KEY_RATED, false)) {
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.rate_prompt, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setView(view)
                .setNegativeButton(R.string.not_now, null)
                .create();
        ((RatingBar) view.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating < 1) {
                return;
            }
            dialog.dismiss();
            prefs.edit().putBoolean(KEY_RATED, true).apply();
            if (rating >= 4) {
                new InAppReviewManager(activity).startReviewFlow();
            } else {
                Utils.sendFeedback(activity);
            }
        });
        dialog.show();
    }
}
