/*
 * Static one-call wrappers over Android ad services builders and MeasurementManager, plus a setter
 * for the EditText handwriting delegate flag and two empty methods.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.widget.EditText;

import java.util.concurrent.Executor;

public abstract class PrivacySdkHelper {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // Sets a fixed SDK name and returns the builder for chaining.
        return builder.setAdsSdkName("AppLovin");
    }

    public static DeletionRequest.Builder withDeletionMode(DeletionRequest.Builder builder) {
        // Passes deletion mode 0 as a raw int and returns the builder.
        return builder.setDeletionMode(0);
    }

    public static void registerSource(MeasurementManager measurementManager, Uri registrationUri,
                                      Executor executor, OutcomeReceiver callback) {
        // The input event argument is passed as null; the outcome is delivered to callback on the
        // given executor.
        measurementManager.registerSource(registrationUri, null, executor, callback);
    }

    public static void emptyHook() {
    }

    public static void enableHandwritingDelegate(EditText editText) {
        // Marks the field as a handwriting delegate.
        editText.setIsHandwritingDelegate(true);
    }

    public static void emptyHandler() {
    }
}
