/*
 * Adapts the static g.a to the Function interface, casting each argument to k before the call.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Function;

public final class MediaInfoFunction implements Function {
    @Override
    public final Object apply(Object object) {
        return com.applovin.exoplayer2.e.g.g.a((com.applovin.exoplayer2.e.g.k) object);
    }
}
