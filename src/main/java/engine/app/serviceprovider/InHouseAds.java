/*
 * Builds the in-house ad view from one of two sources and hands it to an AppAdsListener, or
 * reports an ADS_INHOUSE failure. getNewBannerRectangle checks connectivity, sends a request
 * through EngineApiController and parses the JSON body it gets back. loadNativeSmall reads the
 * static cross-promotion list held by Slave. Both end in showApp, which inflates the grid layout,
 * sets the title and makes a tap start a view intent for the app's click link.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.pnd.adshandler.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;
import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.CrossPromotionalBannerResponse;
import engine.app.rest.request.DataRequest;
import engine.app.server.v2.Slave;
import engine.app.socket.EngineApiController;
import engine.app.socket.Response;

import java.util.List;

/**
 * The maker's own ads: an app from the engine server's in-house banner answer or the first app of
 * the cross-promotion list, opened through its link.
 */
public class InHouseAds {

    /** The in-house banner: asks the engine server (in-house banner request) for this placement's app. */
    public void getNewBannerRectangle(Activity activity, AppAdsListener listener) {
        EngineApiController controller = new EngineApiController(activity, new Response() {
            @Override
            public void onResponse(int slot, Object response) {
                try {
                    // The response is turned to a string and parsed as a JSON object. A body that
                    // is not an object, or a missing status member, throws a RuntimeException that
                    // is caught below.
                    JsonObject answer = JsonParser.parseString(String.valueOf(response)).getAsJsonObject();
                    // Only status "0" together with a data member counts as a hit. For example,
                    // {"status":"0","data":{...}} shows the app, while {"status":"1"} falls
                    // through to the generic failure.
                    if ("0".equals(answer.get("status").getAsString()) && answer.has("data")) {
                        showApp(activity, new Gson().fromJson(answer.get("data"), CrossPromotionalBannerResponse.class), listener);
                        return;
                    }
                } catch (RuntimeException e) {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than passing null on.
                    listener.onAdFailed(AdsEnum.ADS_INHOUSE, String.valueOf(e.getMessage()));
                    return;
                }
                listener.onAdFailed(AdsEnum.ADS_INHOUSE, "no in-house banner");
            }

            @Override
            public void onError(int slot, String message) {
                listener.onAdFailed(AdsEnum.ADS_INHOUSE, message);
            }
        }, 0);
        // the controller drops a request made without network: report it, so the chain goes on
        if (!controller.isConnected()) {
            listener.onAdFailed(AdsEnum.ADS_INHOUSE, "no network");
            return;
        }
        controller.setPlacement("banner_rectangle");
        controller.sendInhouseRequest(new DataRequest());
    }

    public void loadNativeSmall(Activity activity, AppAdsListener listener) {
        List<CrossPromotionalBannerResponse> list = Slave.Cross_Promotional_Banner_List;
        // A missing or empty list fails at once. Only entry 0 is ever shown, so the order of the
        // list decides which app appears.
        if (list == null || list.isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_INHOUSE, "list can't be null or list size will be > 0 ");
            return;
        }
        showApp(activity, list.get(0), listener);
    }

    private void showApp(Activity activity, CrossPromotionalBannerResponse app, AppAdsListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_inhouse_grid_layout, null, false);
        ((TextView) view.findViewById(R.id.inhouse_text)).setText(app.title);
        view.findViewById(R.id.inhouse_lay).setOnClickListener(v -> {
            try {
                // Cleared before leaving the app so that returning does not bring up an app-open
                // ad. It is set back when no activity takes the link, or when a null link makes
                // Uri.parse throw.
                AppOpenAdsHandler.canShowAppOpenAd = false;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.click_link)));
            } catch (ActivityNotFoundException | NullPointerException e) {
                AppOpenAdsHandler.canShowAppOpenAd = true;
            }
        });
        listener.onAdLoaded(view);
    }
}
