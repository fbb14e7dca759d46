/*
 * Inflates the about screen through view binding, wires the back button and shows the installed
 * version name through the version_label string. Tapping the terms or privacy text starts a view
 * intent for the matching URL held by Slave.
 */
package engine.app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pnd.adshandler.R;
import app.pnd.adshandler.databinding.ActivityAboutUsBinding;
import engine.app.server.v2.Slave;
import unnamed.MultiClickListener;

/**
 * The about page that the More menu opens (DataHubConstant.showAboutUsPage): the app's name and
 * version, and the links to the terms and the privacy policy.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new MultiClickListener(this, 0));
        try {
            // Looks up this app's own package. On NameNotFoundException the version text keeps
            // whatever the layout set.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(getString(R.string.version_label, version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.tvTerms.setOnClickListener(v -> openLink(Slave.TERMS_URL));
        binding.tvPrivacy.setOnClickListener(v -> openLink(Slave.PRIVACY_POLICY_URL));
    }

    private void openLink(String url) {
        // Nothing here catches ActivityNotFoundException when no app can view the URL. Unlike
        // Utils.openOutside, this call leaves AppOpenAdsHandler.canShowAppOpenAd unchanged.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
