/*
 * Builds the settings screen: a SettingFragment is placed in the layout's container view, and the
 * toolbar back image closes the activity when tapped.
 */
package com.ralrovo.softwareupdate.wastatus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.base.BaseActivity;

import app.main.core.common.SettingFragment;

public class SettingFragmentActivity extends BaseActivity {
    public ImageView backImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_setting);
        backImage=findViewById(R.id.tool_back_image);
        // replace() removes any fragment already in R.id.container, so a SettingFragment restored
        // after recreation is swapped out instead of stacked under a new one.
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container,new SettingFragment());
        fragmentTransaction.commit();
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
