/*
 * Displays the "_header" and "_footer" intent extras in two text views and closes when the view
 * with id complete is tapped.
 */
package engine.app.campaign.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.pnd.adshandler.R;

public class FullAdsInfoActivity extends Activity {
    public TextView tv1;
    public TextView tv2;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.adinfocampaign);
        this.tv1 = (TextView)this.findViewById(R.id.tv1);
        this.tv2 = (TextView)this.findViewById(R.id.tv2);
        Intent intent = this.getIntent();
        // getStringExtra returns null for a missing key, so an absent extra leaves that text view
        // empty.
        String title = intent.getStringExtra("_header");
        String subTitle = intent.getStringExtra("_footer");
        this.tv1.setText(title);
        this.tv2.setText(subTitle);
        // Tapping complete only finishes this activity, returning to whatever screen started it.
        this.findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullAdsInfoActivity.this.finish();
            }
        });
    }
}
