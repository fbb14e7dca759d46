package engine.util;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A vertical holder for a banner that lets go of it when its screen is destroyed.
 */
public class LinearLayoutBannerAdsContainer extends LinearLayout implements DefaultLifecycleObserver {

    public LinearLayoutBannerAdsContainer(Context context, LifecycleOwner owner) {
        super(context);
        setOrientation(VERTICAL);
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        removeAllViews();
    }
}
