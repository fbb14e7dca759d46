/*
 * Builds the exit screen from the ExitPageType extra. onCreate picks the ad for the exit type,
 * fills the app list from Slave.EXIT_APP_LIST, and wires the rate, stay and exit buttons. The list
 * adapter reports taps through onAppClick, which either hands a link to another app or broadcasts
 * the redirect and closes. Stay only finishes this screen, while exit also finishes the activities
 * beneath it.
 */
package engine.app.exitapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.pnd.adshandler.databinding.ActivityExitadsBinding;
import app.pnd.adshandler.databinding.RateUsLayoutBinding;

import engine.app.adshandler.AHandler;
import engine.app.analytics.AppAnalyticsKt;
import engine.app.enginev4.LoadAdData;
import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.ExitAppListResponse;
import engine.app.server.v2.Slave;

import java.util.List;

import unnamed.DialogClickListener2;
import unnamed.ViewClickDispatcher;

/**
 * The exit screen of exit types 4 to 6 (extra ExitPageType): an ad (4 a rectangle banner, 5 a
 * medium native ad, 6 a rectangle native ad), the apps to try (a grid for 6), rate us, stay, exit.
 * An app whose redirect is one of the app's own pages is opened by the app through the local
 * broadcast Exit_Mapper_For_App.
 */
public class ExitAdsActivity extends AppCompatActivity implements ExitListAdapter.AppClickListener {
    public static final String EXIT_MAPPER = "Exit_Mapper_For_App";
    public ActivityExitadsBinding binding;
    public String exitType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExitadsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra becomes the text "null", so no exit type matches, the banner is shown
        // and the event is logged as EXIT_PAGE_null.
        exitType = String.valueOf(getIntent().getStringExtra("ExitPageType"));
        AppAnalyticsKt.logEvent(this, "EXIT_PAGE_" + exitType);

        AHandler handler = AHandler.getInstance();
        // Only types 5 and 6 load native ads into the holder; every other value, not just 4, gets
        // the rectangle banner view added directly.
        if ("exit_type_5".equals(exitType)) {
            handler.getNewNativeMedium(this, new LoadAdData(), binding.exitAdsHolder);
        } else if ("exit_type_6".equals(exitType)) {
            handler.getNewNativeRectangle(this, new LoadAdData(), binding.exitAdsHolder);
        } else {
            binding.exitAdsHolder.addView(handler.getBannerRectangle(this, "EXIT_PAGE_"));
        }

        List<ExitAppListResponse> apps = Slave.EXIT_APP_LIST;
        boolean grid = "exit_type_6".equals(exitType);
        // With no apps the list is hidden rather than left empty; for type 6 the apps fill a grid
        // of four columns.
        if (apps == null || apps.isEmpty()) {
            binding.exitLayout.exitAppList.setVisibility(View.GONE);
        } else {
            binding.exitLayout.exitAppList.setLayoutManager(grid ? new GridLayoutManager(this, 4) : new LinearLayoutManager(this));
            binding.exitLayout.exitAppList.setAdapter(new ExitListAdapter(apps, grid, this));
        }

        binding.exitLayout.btnRateUs.setOnClickListener(v -> showRateUs());
        binding.exitLayout.btnNo.setOnClickListener(v -> finish());
        binding.exitLayout.btnExit.setOnClickListener(v -> exitApp());
    }

    /** Rate us: up to 3 stars goes to feedback, more to the store. */
    public Dialog showRateUs() {
        Dialog dialog = new Dialog(this);
        RateUsLayoutBinding rate = RateUsLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(rate.getRoot());
        rate.btnSubmit.setOnClickListener(new DialogClickListener2(rate.ratingBar, this, dialog, 0));
        rate.btnDismiss.setOnClickListener(new ViewClickDispatcher(11, this, dialog));
        dialog.show();
        return dialog;
    }

    /** Leaves the app: this screen and the ones below it. */
    public void exitApp() {
        AppAnalyticsKt.logEvent(this, "EXIT_PAGE_EXIT");
        // finishAffinity closes this screen and every activity below it in the task that shares
        // its affinity.
        finishAffinity();
    }

    @Override
    public void onAppClick(View view, String redirect) {
        // A null or empty redirect is ignored and the screen stays open.
        if (redirect == null || redirect.isEmpty()) return;
        // Anything with a scheme separator or a market: prefix, such as a market: or https
        // address, is treated as a link for another app rather than a page of this one.
        if (redirect.contains("://") || redirect.startsWith("market:")) {
            try {
                // The flag is cleared before leaving for the other app and set back when no app
                // can handle the link; in that case nothing opens and this screen stays.
                AppOpenAdsHandler.canShowAppOpenAd = false;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
            } catch (ActivityNotFoundException e) {
                AppOpenAdsHandler.canShowAppOpenAd = true;
            }
            return;
        }
        // Any other redirect names a page of this app, so it goes out as click_value and this
        // screen closes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(EXIT_MAPPER).putExtra("click_value", redirect));
        finish();
    }
}
