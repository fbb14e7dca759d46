/*
 * Callable that builds its result with LottieCompositionFactory.e from the view's context and a
 * raw resource id. The third argument is h(rawResId, context) when the view's field j is true, and
 * null otherwise.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int rawResId;

    public LottieCompositionCallable(LottieAnimationView lottieAnimationView, int i) {
        this.animationView = lottieAnimationView;
        this.rawResId = i;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.animationView;
        boolean cacheComposition = lottieAnimationView.j;
        int rawResId = this.rawResId;
        if (cacheComposition) {
            Context context = lottieAnimationView.getContext();
            return LottieCompositionFactory.e(context, rawResId, LottieCompositionFactory.h(rawResId, context));
        }
        return LottieCompositionFactory.e(lottieAnimationView.getContext(), rawResId, null);
    }
}
