/*
 * Runnable that carries two untyped objects and an index, and when run casts them to the types
 * that one of eleven static com.applovin targets expects. Cases 0 to 9 each have their own target
 * and pair of types, while 10 and every other value fall to the default. A pair whose types do not
 * match the index fails with ClassCastException only when run, not at construction.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public final class MultiActionRunnable implements Runnable {
    public final int index;
    /**
     * Its type depends on index: for example, index 9 needs a Context here and a String in second,
     * and index 5 needs a com.applovin.impl.sdk.e.q and a Runnable.
     */
    public final Object first;
    public final Object second;

    public MultiActionRunnable(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                com.applovin.impl.sdk.utils.m.J((AppLovinAdVideoPlaybackListener) this.first, (AppLovinAd) this.second);
                return;
            case 1:
                com.applovin.impl.sdk.utils.m.O((AppLovinNativeAdEventListener) this.first, (AppLovinNativeAd) this.second);
                return;
            case 2:
                com.applovin.exoplayer2.m.n.a_2.i((com.applovin.exoplayer2.m.n.a_2) this.first, (Exception) this.second);
                return;
            case 3:
                com.applovin.exoplayer2.m.n.a_2.a((com.applovin.exoplayer2.m.n.a_2) this.first, (com.applovin.exoplayer2.m.o) this.second);
                return;
            case 4:
                com.applovin.exoplayer2.m.n.a_2.f((com.applovin.exoplayer2.m.n.a_2) this.first, (String) this.second);
                return;
            case 5:
                com.applovin.impl.sdk.e.q.a((com.applovin.impl.sdk.e.q) this.first, (Runnable) this.second);
                return;
            case 6:
                com.applovin.impl.adview.q.e((com.applovin.impl.adview.q) this.first, (Context) this.second);
                return;
            case 7:
                com.applovin.impl.adview.q.f((com.applovin.impl.adview.q) this.first, (AppLovinAd) this.second);
                return;
            case 8:
                // The Long is passed boxed, so a null second reaches the target as null and is not
                // unboxed here.
                com.applovin.impl.sdk.u.b((com.applovin.impl.sdk.u) this.first, (Long) this.second);
                return;
            case 9:
                com.applovin.impl.sdk.utils.u.d((Context) this.first, (String) this.second);
                return;
            default:
                com.applovin.exoplayer2.l.w.a((com.applovin.exoplayer2.l.w) this.first, (com.applovin.exoplayer2.l.w.b) this.second);
                return;
        }
    }
}
