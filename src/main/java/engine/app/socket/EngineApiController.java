/*
 * Wraps an EngineClient for ad and push requests. The constructor builds the client, seeds a
 * device unique id in GCMPreferences when none is stored, and uses DataHubConstant.IS_LIVE to pick
 * endpoint URLs for the live or the staging server. The client reports back to this controller,
 * which forwards each result to the caller's Response listener, so callers get a single callback
 * path. In-house banner requests go out only after isConnected confirms an active Wi-Fi or mobile
 * network, and setPlacement stores the ad slot name on the shared client.
 */
package engine.app.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import engine.app.fcm.GCMPreferences;
import engine.app.rest.request.DataRequest;
import engine.app.rest.rest_utils.RestUtils;
import engine.app.server.v2.DataHubConstant;

import java.lang.ref.WeakReference;

public class EngineApiController implements Response
{
    /**
     * Held weakly so the controller does not keep an Activity or other Context alive; get()
     * returns null once that Context has been collected.
     */
    public final WeakReference contextRef;

    /**
     * Caller's listener; onError and onResponse pass results to it unchanged.
     */
    public final Response responseListener;
    /**
     * Passed to the client along with each in-house banner request.
     */
    public final int slotId;
    public final EngineClient client;

     /**
      * The final endpoints are fixed in the constructor; the three non-final report and
      * cross-promotion URLs are assigned only in the live branch.
      */
     public final String appStatusUrl;
    public final String adsResponseUrl;
    public final String gcmReferUrl;
    public String inappReportUrl;
    public String experimentReportUrl;
    public String crossPromotionUrl;
    public final String inhouseBannerUrl;
    public final String gcmRequestUrl;
    public final String notificationUrl;
    public final String gcmV4Url;

    public EngineApiController(Context context, Response response, int slotId)
    {
        this.contextRef = new WeakReference<>(context);
        this.responseListener = response;
        this.slotId = slotId;
        // Read back from the weak reference created one line earlier, so here it is the same
        // object as context.
        Context context1 = (Context) contextRef.get();

        // The client starts with zero retries and shares the Context weakly. It reports to this
        // controller rather than straight to the caller, so every result passes through onError or
        // onResponse below.
        EngineClient engineClient = new EngineClient();
        engineClient.retryCount = 0;
        engineClient.contextRef = new WeakReference<>(context1);
        GCMPreferences preferences = new GCMPreferences(context1);
        engineClient.preferences = preferences;
        engineClient.responseListener = this;
        // "NA" marks a missing id; a fresh id from RestUtils is stored once and then reused by
        // later constructions.
        if (preferences.getUniqueId().equalsIgnoreCase("NA"))
        {
            preferences.setUniqueId(RestUtils.generateUniqueId());
        }
        this.client = engineClient;
        // IS_LIVE selects the HTTPS live hosts; otherwise the staging hosts are used.
        if (DataHubConstant.IS_LIVE) {
            adsResponseUrl = "https://ads-primary.example/engine/adservicevfour/adsresponse?engv=7";
            appStatusUrl = "https://ads-primary.example/engine/adservicevfour/checkappstatus?engv=7";
            gcmReferUrl = "https://ads-primary.example/engine/gcm/requestreff?engv=7";
            inhouseBannerUrl = "https://ads-primary.example/engine/adservicevfour/inhousbanner?engv=7";
            inappReportUrl = "https://ads-primary.example/engine/inappreporting/successInapp?engv=7";
            experimentReportUrl = "https://ads-primary.example/engine/experimentservice/report?engv=7";
            crossPromotionUrl = "https://ads-primary.example/engine/crosspromotionapi/data?engv=7";
            gcmRequestUrl = "https://push-gateway.example/engine/gcm/requestgcm?engv=7";
            notificationUrl = "https://push-gateway.example/engine/gcm/requestnotification?engv=7";
            gcmV4Url ="https://push-gateway.example/engine/gcm/requestgcmv4?engv=7";

        } else {
            adsResponseUrl = "http://staging-host.example/test/adservice/adsresponse?engv=7";
            appStatusUrl = "http://staging-host.example/test/adservice/checkappstatus?engv=7";
            gcmReferUrl = "http://staging-host.example/test/gcm/requestreff?engv=7";
            inhouseBannerUrl = "http://staging-host.example/test/adservice/inhousbanner?engv=7";
            gcmV4Url ="https://ads-primary.example/engine//gcm/requestgcmv4?engv=7";
            gcmRequestUrl= "http://staging-host.example/test/gcm/requestgcm?engv=7";
            notificationUrl="http://staging-host.example/test/gcm/requestnotification?engv=7";
        }



    }

    @Override
    public final void onError(int i, String utfError)
    {
        // Passes the client's error code and message to the caller as is.
        responseListener.onError(i, utfError);
    }

    @Override
    public final void onResponse(int i, Object response)
    {
        // Passes the client's result object and code to the caller unchanged.
        responseListener.onResponse(i, response);
    }


    /**
     * Returns true only when the active network reports the Wi-Fi or mobile type. A missing
     * connectivity service, no active network, or any other network type gives false.
     */
    public final boolean isConnected()
    {
        // Needs the Context to still be alive, since getSystemService is called on it directly.
        Context context = (Context) this.contextRef.get();
        Object connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connectivityService != null) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) connectivityService).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // 1 is Wi-Fi, 0 is mobile data
                if (activeNetworkInfo.getType() == 1) {
                    isConnected = true;
                } else if (activeNetworkInfo.getType() == 0) {
                    return true;
                }
            }
        }

        return isConnected;
    }

    public final void sendInhouseRequest(DataRequest request)
    {
        System.out.println("here is the INHOUSE_URL "+this.inhouseBannerUrl);

        // With no connection the request is dropped, and no callback reaches responseListener.
        if (isConnected())
        {
            this.client.sendRequest(this.inhouseBannerUrl, request, slotId);
        }
    }

    /**
     * Copies a recognised placement name onto the client. An unknown name leaves the client's
     * current placement as it was, and a null name makes the string switch throw
     * NullPointerException.
     */
    public final void setPlacement(String placement)
    {
        EngineClient engineClient = this.client;

        switch (placement)
        {
            case "bottom_banner":
                engineClient.placement = "bottom_banner";
                break;
            case "native_large":
                engineClient.placement = "native_large";
                break;
            case "top_banner":
                engineClient.placement = "top_banner";
                break;
            case "native_medium":
                engineClient.placement = "native_medium";
                break;
            case "exit_full_ads":
                engineClient.placement = "exit_full_ads";
                break;
            case "launch_full_ads":
                engineClient.placement = "launch_full_ads";
                break;
            case "cp_start":
                engineClient.placement = "cp_start";
                break;
            case "banner_rectangle":
                engineClient.placement = "banner_rectangle";
                break;
            case "cp_exit":
                engineClient.placement = "cp_exit";
                break;
            case "banner_large":
                engineClient.placement = "banner_large";
                break;
            case "full_ads":
                engineClient.placement = "full_ads";
                break;
        }
    }
}
