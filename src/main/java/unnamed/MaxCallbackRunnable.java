/*
 * Carries one deferred AppLovin callback as a Runnable: a type code, a target, two arguments and a
 * boolean, which run() casts and passes to the static method chosen by the type. The general
 * constructor accepts any type code, while the other two fix it to 0 and to 7. Types 1 to 6 hand
 * listener callbacks with ads, rewards, errors or native ad views to helpers in
 * com.applovin.impl.sdk.utils.m. Nothing is checked at construction, so a target or argument of
 * the wrong class only fails with a ClassCastException when run() executes.
 */
package unnamed;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

public final class MaxCallbackRunnable implements Runnable
{
    public final int type;
    public final Object target;
    public final Object argument1;
    public final Object argument2;
    public final boolean flag;

    /**
     * The only constructor that can produce types 1 to 6; the caller must pass objects matching
     * the casts of that case in run().
     */
    public MaxCallbackRunnable(boolean flag, Object object, Object object1, Object object2, int callbackType)
    {
        this.type = callbackType;
        this.flag = flag;
        this.target = object;
        this.argument1 = object1;
        this.argument2 = object2;
    }

    /**
     * Fixes the type to 0, so run() passes these values back to EventServiceImpl.a in the same
     * order.
     */
    public MaxCallbackRunnable(EventServiceImpl eventServiceImpl, com.applovin.impl.sdk.s event, Map map, boolean eventFlag)
    {
        this.type = 0;
        this.target = eventServiceImpl;
        this.argument1 = event;
        this.argument2 = map;
        this.flag = eventFlag;
    }

    /**
     * Fixes the type to 7, which run() handles in its default branch.
     */
    public MaxCallbackRunnable(com.applovin.impl.sdk.n handler, boolean flag, com.applovin.impl.sdk.x first, com.applovin.impl.privacy.a.c second)
    {
        this.type = 7;
        this.target = handler;
        this.flag = flag;
        this.argument1 = first;
        this.argument2 = second;
    }

    @Override
    public final void run()
    {
        // Each case passes the flag through unchanged as the first argument, except cases 0 and 7,
        // which take it last or second.
        switch (this.type)
        {
            case 0:
                EventServiceImpl.a((EventServiceImpl) this.target, (com.applovin.impl.sdk.s) this.argument1, (Map) this.argument2, this.flag);
                return;
            case 1:
                com.applovin.impl.sdk.utils.m.w(this.flag, (MaxAdListener) this.target, (MaxAd) this.argument1, (MaxReward) this.argument2);
                return;
            case 2:
                com.applovin.impl.sdk.utils.m.K(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.argument1, (MaxAd) this.argument2);
                return;
            case 3:
                com.applovin.impl.sdk.utils.m.q(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.argument1, (MaxAd) this.argument2);
                return;
            case 4:
                com.applovin.impl.sdk.utils.m.n(this.flag, (MaxAdListener) this.target, (String) this.argument1, (MaxError) this.argument2);
                return;
            case 5:
                com.applovin.impl.sdk.utils.m.u(this.flag, (MaxNativeAdListener) this.target, (String) this.argument1, (MaxError) this.argument2);
                return;
            case 6:
                com.applovin.impl.sdk.utils.m.i(this.flag, (MaxAdListener) this.target, (MaxAd) this.argument1, (MaxError) this.argument2);
                return;
            default:
                // Reached for type 7 and for any code outside 0 to 6, so an unknown type is still
                // cast as the n, x and c combination.
                com.applovin.impl.sdk.n.k((com.applovin.impl.sdk.n) this.target, this.flag, (com.applovin.impl.sdk.x) this.argument1, (com.applovin.impl.privacy.a.c) this.argument2);
                return;
        }
    }
}
