/*
 * Shows a prompt screen with a banner ad at the bottom and a title, subtitle and icon driven by
 * the launching intent's "_header", "_footer" and "_is_icon" extras. The shared AHandler builds
 * the banner in onCreate and is handed the activity again in onDestroy.
 */
package engine.app.campaign.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.pnd.adshandler.R;

import engine.app.adshandler.AHandler;
import engine.app.campaign.CampaignHandler;

public class AdPromptActivity extends AppCompatActivity {

    public AHandler adHandler;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Window features must be requested before setContentView adds content.
        requestWindowFeature(1);
        setContentView(R.layout.adprompt);

        synchronized (CampaignHandler.class) {
        }

        adHandler = AHandler.getInstance();


        LinearLayout adContainerBottom = findViewById(R.id.layoutBottom);
        // The banner is created for this activity with the "COMPAIGN_" placement string and
        // attached to the bottom container.
        adContainerBottom.addView(adHandler.createBannerView(AdPromptActivity.this, "COMPAIGN_"));

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {

            String header = intent.getExtras().getString("_header");
            String footer = intent.getExtras().getString("_footer");
            boolean is_icon = intent.getExtras().getBoolean("_is_icon");
            TextView tv2 = (TextView) this.findViewById(R.id.tv_subTitle);
            TextView tv1 = (TextView) this.findViewById(R.id.tv_title);
            ImageView iv_icon = (ImageView) this.findViewById(R.id.iv_icon);
            // An empty header or "na" in any letter case hides the title; both text extras must be
            // present whenever the intent carries extras, since they are used without a null
            // check.
            if (header.equalsIgnoreCase("") || header.equalsIgnoreCase("na")) {
                tv1.setVisibility(View.GONE);
            } else {
                tv1.setText(header);
            }
            if (footer.equalsIgnoreCase("") || footer.equalsIgnoreCase("na")) {
                tv2.setVisibility(View.GONE);
            } else {
                tv2.setText(footer);
            }
            if (is_icon) {
                iv_icon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE used for the texts.
                iv_icon.setVisibility(View.INVISIBLE);
            }
        }

    }


    @Override
    public void onDestroy() {
        AHandler.getInstance().getClass();
        // The handler gets this activity before super.onDestroy tears it down.
        AHandler.getInstance().onActivityDestroy(this);
        super.onDestroy();
    }
}
