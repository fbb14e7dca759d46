/*
 * Each helper performs one call on an object supplied by the caller, so any API-level check is
 * left to the caller.
 */
package unnamed;

import android.net.wifi.rtt.RangingRequest;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.util.List;

/**
 * Static helpers that wrap calls to newer platform APIs.
 */
public abstract class PlatformCompat {

    public static RangingRequest.Builder newRangingRequestBuilder() {
        return new RangingRequest.Builder();
    }

    public static void addRangingAccessPoints(RangingRequest.Builder builder, List list) {
        // list holds the ScanResult entries for the access points to range, as the
        // RangingRequest.Builder API expects.
        builder.addAccessPoints(list);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // Takes effect once these params are applied to a window.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
