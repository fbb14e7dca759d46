/*
 * Stateless adapter that meets interface k by passing getDecoderInfos and its arguments unchanged
 * to the static l.getDecoderInfos, checked exception included.
 */
package unnamed;

import java.util.List;

public final class DecoderInfoProvider implements com.applovin.exoplayer2.f.k {
    public DecoderInfoProvider() {
    }

    @Override // com.applovin.exoplayer2.f.k
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws com.applovin.exoplayer2.f.l.b {
        return com.applovin.exoplayer2.f.l.getDecoderInfos(str, z, z2);
    }
}
