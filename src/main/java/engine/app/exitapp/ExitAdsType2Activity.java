/*
 * Shows the type 2 or 3 exit layout inside a dialog over an activity with no content view of its
 * own, and picks the ad from the ExitPageType extra. The exit button finishes the activities below
 * as well. onDestroy detaches the dismiss listener before it closes a dialog that is still
 * showing.
 */
package engine.app.exitapp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.pnd.adshandler.databinding.ExitLayoutType2Binding;

import engine.app.adshandler.AHandler;
import engine.app.analytics.AppAnalyticsKt;
import engine.app.enginev4.LoadAdData;

import unnamed.DismissListener;
import unnamed.ExitAdsClickListener;

/**
 * The exit screen of exit types 2 and 3: a dialog with an ad (2 a rectangle banner, 3 a large
 * native ad) and more apps, stay and exit. Closing the dialog closes this screen.
 */
public class ExitAdsType2Activity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes "null", which falls through to the banner.
        String exitType = String.valueOf(getIntent().getStringExtra("ExitPageType"));
        AppAnalyticsKt.logEvent(this, "EXIT_PAGE_" + exitType);
        ExitLayoutType2Binding binding = ExitLayoutType2Binding.inflate(getLayoutInflater());
        AHandler handler = AHandler.getInstance();
        if ("exit_type_3".equals(exitType)) {
            handler.getNewNativeLarge(this, new LoadAdData(), binding.exitAdsHolder);
        } else {
            binding.exitAdsHolder.addView(handler.getBannerRectangle(this, "EXIT_PAGE_"));
        }
        binding.btnMoreApps.setOnClickListener(new ExitAdsClickListener(this, 0));
        binding.btnNo.setOnClickListener(new ExitAdsClickListener(this, 1));
        binding.btnExit.setOnClickListener(v -> {
            AppAnalyticsKt.logEvent(this, "EXIT_PAGE_EXIT");
            finishAffinity();
        });

        exitDialog = new Dialog(this);
        exitDialog.setContentView(binding.getRoot());
        // setLayout after setContentView stretches the dialog to the full screen width, with its
        // height following the content.
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        exitDialog.setOnDismissListener(new DismissListener(this, 0));
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (exitDialog != null && exitDialog.isShowing()) {
            // Clearing the listener first keeps the dismissal done here from running the close
            // path again while the activity is already being destroyed. Dismissing also keeps the
            // dialog's window from outliving the activity.
            exitDialog.setOnDismissListener(null);
            exitDialog.dismiss();
        }
        super.onDestroy();
    }
}
