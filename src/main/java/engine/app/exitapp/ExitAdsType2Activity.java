package engine.app.exitapp;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The exit screen of exit types 2 and 3: a dialog over the app.
 */
public class ExitAdsType2Activity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
