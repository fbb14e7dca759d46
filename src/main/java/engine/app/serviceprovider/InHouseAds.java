package engine.app.serviceprovider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.pnd.adshandler.R;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;
import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.CrossPromotionalBannerResponse;
import engine.app.server.v2.Slave;

import java.util.List;

/**
 * The maker's own ads: the first app of the cross-promotion list, opened through its link.
 */
public class InHouseAds {

    public void getNewBannerRectangle(Activity activity, AppAdsListener listener) {
        loadNativeSmall(activity, listener);
    }

    public void loadNativeSmall(Activity activity, AppAdsListener listener) {
        List<CrossPromotionalBannerResponse> list = Slave.Cross_Promotional_Banner_List;
        if (list == null || list.isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_INHOUSE, "list can't be null or list size will be > 0 ");
            return;
        }
        CrossPromotionalBannerResponse app = list.get(0);
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_inhouse_grid_layout, null, false);
        ((TextView) view.findViewById(R.id.inhouse_text)).setText(app.title);
        view.findViewById(R.id.inhouse_lay).setOnClickListener(v -> {
            try {
                AppOpenAdsHandler.canShowAppOpenAd = false;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.click_link)));
            } catch (ActivityNotFoundException | NullPointerException e) {
                AppOpenAdsHandler.canShowAppOpenAd = true;
            }
        });
        listener.onAdLoaded(view);
    }
}
