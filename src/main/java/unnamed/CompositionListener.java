/*
 * Lottie result listener that sets the delivered result on the stored view as its composition; a
 * result that is not a LottieComposition fails the cast with ClassCastException.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CompositionListener implements LottieListener {
    public final LottieAnimationView view;

    public CompositionListener(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override
    public final void onResult(Object obj) {
        this.view.setComposition((LottieComposition) obj);
    }
}
