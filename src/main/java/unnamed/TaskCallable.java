/*
 * Callable that stores a kind code and up to two arguments. When called, it casts them to the
 * types that kind expects and returns the result of one static library call. Kinds 0 to 3 forward
 * to helpers on Guava Callables and Firebase remote config and messaging classes. Kind 4 loads a
 * Lottie composition by asset name. Any other kind, including the 5 set by the stream constructor,
 * passes an InputStream to LottieCompositionFactory.c.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public TaskCallable(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object call() {
        Object second = this.arg2;
        Object first = this.arg1;
        // Argument types are not checked at construction; a wrong type for the chosen kind throws
        // ClassCastException when call runs.
        switch (this.kind) {
            case 0:
                return Callables.c((Supplier) first, (Callable) second);
            case 1:
                return ConfigCacheClient.b((ConfigCacheClient) first, (ConfigContainer) second);
            case 2:
                return FcmBroadcastProcessor.b((Context) first, (Intent) second);
            case 3:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) first, (FirebaseRemoteConfigSettings) second);
            case 4:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) first;
                LottieResult result;
                // Field j decides the third argument. For example, asset name anim.json gives
                // asset_anim.json when j is true, and null otherwise.
                if (lottieAnimationView.j) {
                    Context context = lottieAnimationView.getContext();
                    HashMap hashMap = LottieCompositionFactory.a;
                    result = LottieCompositionFactory.b(context, (String) second, "asset_" + ((String) second));
                } else {
                    result = LottieCompositionFactory.b(lottieAnimationView.getContext(), (String) second, null);
                }
                return result;
            default:
                // Kind 5 reaches this branch. When built by the stream constructor, the second
                // argument is null.
                return LottieCompositionFactory.c((InputStream) first, (String) second);
        }
    }

    /**
     * Sets kind 5, which call routes to the default branch, and leaves the second argument null.
     */
    public TaskCallable(ByteArrayInputStream byteArrayInputStream) {
        this.kind = 5;
        this.arg1 = byteArrayInputStream;
        this.arg2 = null;
    }
}
