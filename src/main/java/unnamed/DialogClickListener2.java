/*
 * Click handler for a rating dialog. It reads the stars from the captured RatingBar, logs an
 * analytics event when the context is an ExitAdsActivity, then branches on the rating. Zero shows
 * a toast and keeps the dialog open; above 0 up to 3 dismisses it and calls Utils.h; higher
 * ratings open the configured rate URL and then dismiss. Any type code other than 0 does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import engine.app.PrintLog;
import engine.app.analytics.AppAnalyticsKt;
import engine.app.exitapp.ExitAdsActivity;
import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

/**
 * Type 0 handles a rating submit, with target as a RatingBar and dialog as a Dialog.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Context context;
    public final Object dialog;

    public DialogClickListener2(Object view, Context context, Object dialog, int i) {
        this.type = i;
        this.target = view;
        this.context = context;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                float rating = ((RatingBar) this.target).getRating();
                if (this.context instanceof ExitAdsActivity) {
                    AppAnalyticsKt.logEvent(this.context, "RATE_US_SUBMIT_BTN_STAR_");
                }
                // Returning here leaves the dialog open, so the user can choose stars and press
                // again.
                if (rating == 0.0f) {
                    Toast.makeText(this.context, "Please select rating stars", 0).show();
                    return;
                }
                // Low ratings go to the in-app feedback instead of the store page
                if (((double) rating) > 0.0d && ((double) rating) <= 3.0d) {
                    PrintLog.a("Rate App URL is 0 PPPP");
                    ((Dialog) this.dialog).dismiss();
                    Utils.h(this.context);
                    return;
                }
                PrintLog.a("Rate App URL is 0 ");
                // The flag is cleared before the attempt to start the external activity. It stays
                // cleared even if that start fails.
                AppOpenAdsHandler.b = false;
                try {
                    PrintLog.a("Rate App URL is " + Slave.RATE_APP_rateurl);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(Slave.RATE_APP_rateurl));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
                    // used to start the activity is not an Activity.
                    intent.setFlags(268435456);
                    this.context.startActivity(intent);
                } catch (Exception e) {
                    PrintLog.a("Rate App URL is exp  " + e.getMessage());
                }
                ((Dialog) this.dialog).dismiss();
                return;
        }
    }
}
