/*
 * Static helpers the engine calls from its screens and menus: lenient integer parsing,
 * connectivity checks, the terms-and-privacy block, drawable-to-bitmap conversion, and intents
 * that leave the app. Several methods are plain aliases that forward to one implementation, so
 * changes in behaviour belong in parseInt, isNetworkAvailable, showTermsLayout and h. Every
 * outgoing intent goes through openOutside, which clears AppOpenAdsHandler.canShowAppOpenAd before
 * starting the intent and sets it back when nothing handles it. Only shareApp needs an instance.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pnd.adshandler.R;

import engine.app.PrintLog;
import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.Slave;

/**
 * The engine's helpers: numbers from config strings, network checks, the terms block, and the
 * menu's more-apps, share and feedback actions.
 */
public class Utils {

    /** The number in a config string, 0 when there is none. */
    public static int parseInt(String value) {
        // Surrounding spaces are trimmed, so " 15 " gives 15. Any failure gives 0: a null value
        // (trim throws), text like "12a", or a number beyond int range. A result of 0 therefore
        // cannot tell a real zero from bad input.
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int toInt(String value) {
        return parseInt(value);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline. Only the active network is checked.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean f(Context context) {
        return isNetworkAvailable(context);
    }

    /** Cross promotions are ads: none for a user who has bought ads removal. */
    public static boolean canShowPromotions(Context context) {
        return !Slave.hasPurchased(context);
    }

    /**
     * Shows the terms block (the layout's accept box, with links to the terms and the privacy
     * policy) or hides it.
     */
    public static void showTermsLayout(Activity activity, LinearLayout layout, Boolean show) {
        // A null layout is ignored. show must not be null, because !show unboxes it.
        if (layout == null) return;
        if (!show) {
            layout.setVisibility(View.GONE);
            return;
        }
        TextView text = layout.findViewById(R.id.tv_tnc);
        // The text view is created and added on the first call, then found by id on later calls.
        // Repeated calls therefore reuse it rather than stacking copies.
        if (text == null) {
            text = new TextView(activity);
            text.setId(R.id.tv_tnc);
            layout.addView(text);
        }
        // The string resource takes the terms URL and the privacy URL as its two format arguments.
        // LinkMovementMethod, set next, makes the resulting links tappable.
        text.setText(Html.fromHtml(activity.getString(R.string.engine_tnc_text, Slave.TERMS_URL, Slave.PRIVACY_POLICY_URL),
                Html.FROM_HTML_MODE_LEGACY));
        text.setMovementMethod(LinkMovementMethod.getInstance());
        layout.setVisibility(View.VISIBLE);
    }

    public static void showTermsAndConditions(Activity activity, LinearLayout layout, boolean show) {
        showTermsLayout(activity, layout, show);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A bitmap-backed drawable returns its own bitmap, not a new one, so it is shared with the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, as a colour drawable does. These are drawn
        // at 1x1 so createBitmap never gets a zero or negative size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The maker's other apps in the store. */
    public static void openMoreApps(Activity activity) {
        openOutside(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(Slave.MOREAPP_moreurl)));
    }

    /**
     * An instance method, unlike its neighbours. The shared text is SHARE_TEXT followed directly
     * by SHARE_URL, with no separator added.
     */
    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, Slave.SHARE_TEXT + Slave.SHARE_URL);
        openOutside(activity, Intent.createChooser(intent, activity.getString(R.string.engine_share_via)));
    }

    public static void sendFeedback(Activity activity) {
        h(activity);
    }

    /** A feedback mail to the maker. */
    public static void h(Context context) {
        // A mailto URI addressed to FEEDBACK_EMAIL. The subject resource is formatted with the app
        // name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Slave.FEEDBACK_EMAIL))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.engine_feedback_subject,
                        context.getString(R.string.app_name)));
        openOutside(context, intent);
    }

    /** Leaves the app on purpose, so no app-open ad greets the user on the way back. */
    private static void openOutside(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws. An Activity keeps the new screen
        // in its own task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppOpenAdsHandler.canShowAppOpenAd = false;
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Restored only on failure. After a successful start the flag stays false here.
            AppOpenAdsHandler.canShowAppOpenAd = true;
            PrintLog.print("no app for " + intent);
        }
    }
}
