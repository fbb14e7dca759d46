/*
 * Defers one of several callbacks until run() is called, with the kind code choosing how the
 * stored target, index and argument are cast and which static helper receives them. Both
 * constructors fill the same four fields and differ only in parameter order, so the choice between
 * them depends on argument layout, not behaviour. The casts in run() assume the kind and the
 * object types were paired correctly at construction; a mismatch throws ClassCastException only
 * when the task runs, not when it is built.
 */
package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ActionRunnable
implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 4 have their own cases, and any other value takes
     * the default branch, which treats target as a CopyOnWriteArraySet of listeners and argument
     * as the event to send them.
     */
    public final int kind;
    public final int index;
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    public ActionRunnable(Object target, Object argument, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet)this.target;
                int n = this.index;
                com.applovin.exoplayer2.l.p.a_2 event = (com.applovin.exoplayer2.l.p.a_2)this.argument;
                com.applovin.exoplayer2.l.p.b(copyOnWriteArraySet, n, event);
                return;
            }
            case 4: {
                AppLovinAdRewardListener appLovinAdRewardListener = (AppLovinAdRewardListener)this.target;
                int n = this.index;
                AppLovinAd appLovinAd = (AppLovinAd)this.argument;
                com.applovin.impl.sdk.utils.m.t(appLovinAdRewardListener, appLovinAd, n);
                return;
            }
            case 3: {
                AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener)this.target;
                int n = this.index;
                String string = (String)this.argument;
                com.applovin.impl.sdk.utils.m.m(appLovinPostbackListener, string, n);
                return;
            }
            case 2: {
                com.applovin.exoplayer2.d.g.a_2 owner = (com.applovin.exoplayer2.d.g.a_2)this.target;
                int n = this.index;
                com.applovin.exoplayer2.d.g.a_2.c(owner, (com.applovin.exoplayer2.d.g)this.argument, n);
                return;
            }
            case 1: {
                MaxAdPlacer maxAdPlacer = (MaxAdPlacer)this.target;
                int n = this.index;
                Collection collection = (Collection)this.argument;
                MaxAdPlacer.a(maxAdPlacer, n, collection);
                return;
            }
            // Case 0 has no body and falls out of the switch to the statement below, which passes
            // index and argument to the b field of the writer's own b field.
            case 0:
        }
        ((DeviceProfileWriter)this.target).b.b(this.index, this.argument);
    }
}
