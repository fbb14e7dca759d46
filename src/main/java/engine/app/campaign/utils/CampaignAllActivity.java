/*
 * Shows a campaign screen with a toolbar whose up arrow closes it, and fills a title, subtitle and
 * icon from the intent's "_header", "_footer" and "_is_icon" extras. Unlike the prompt screen, the
 * texts are shown as received with no "na" filtering. The shared AHandler is handed the activity
 * in onDestroy.
 */
package engine.app.campaign.utils;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.pnd.adshandler.R;

import engine.app.adshandler.AHandler;
import engine.app.campaign.CampaignConstant;
import engine.app.campaign.CampaignHandler;

public class CampaignAllActivity extends AppCompatActivity {
    public CampaignAllActivity activity;
    public CampaignConstant campaignConstant;
    public CampaignHandler campaignHandler;
    public TextView subTitleView;
    public TextView titleView;
    public ImageView iconView;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.campaign_all_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.campaignToolbar);
        // Installs the toolbar as the action bar so the following getSupportActionBar calls
        // configure it, showing the up arrow handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        @SuppressWarnings("deprecation")
        Point point = new Point();
        defaultDisplay.getSize(point);
        AHandler.getInstance();
        activity = this;
        campaignConstant = new CampaignConstant(this);
        LayoutInflater from = LayoutInflater.from(this);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.campaignContainer);


        synchronized (CampaignHandler.class) {
        }

        // Keeps the shared singleton, the enclosing instance from which its inner comparators can
        // be created.
        campaignHandler = CampaignHandler.INSTANCE;
        Intent intent = getIntent();
        // Views are looked up only when extras exist, so subTitleView, titleView and iconView stay
        // null otherwise.
        if (!(intent == null || intent.getExtras() == null)) {
            String header = intent.getExtras().getString("_header");
            String footer = intent.getExtras().getString("_footer");
            boolean is_icon = intent.getExtras().getBoolean("_is_icon");
            subTitleView = (TextView) this.findViewById(R.id.tv_subTitle);
            titleView = (TextView) this.findViewById(R.id.tv_title);
            iconView = (ImageView) this.findViewById(R.id.iv_icon);
            titleView.setText(header);
            subTitleView.setText(footer);

            // When false, INVISIBLE hides the icon but keeps its space in the layout.
            if (is_icon) {
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.INVISIBLE);
            }

        }

        campaignHandler.getClass();

    }


    @Override
    public void onDestroy() {
        AHandler.getInstance().getClass();
        // The handler gets this activity before super.onDestroy tears it down.
        AHandler.getInstance().onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow arrives as android.R.id.home; the activity finishes and the event
        // is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
