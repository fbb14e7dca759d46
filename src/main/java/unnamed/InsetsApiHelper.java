/*
 * Static one-line wrappers around platform calls for window-inset animation, the insets builder
 * and network registration parcelling, so callers reach these newer API classes through one
 * helper.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Parcel;
import android.telephony.NetworkRegistrationInfo;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsApiHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
        /* ignore */
    }

    public static void writeRegistrationInfo(NetworkRegistrationInfo nri, Parcel dest) {
        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, the standard flag for writing a
        // value that is being returned.
        nri.writeToParcel(dest, 1);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
