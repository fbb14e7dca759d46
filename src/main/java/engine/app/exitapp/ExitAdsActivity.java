package engine.app.exitapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The exit screen of exit types 4 to 6 (extra ExitPageType).
 */
public class ExitAdsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
