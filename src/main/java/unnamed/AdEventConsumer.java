/*
 * Holds three captured objects and a type code in a single-method callback so they can be passed
 * on later. When invoke runs, it chooses one of two static targets on a_2 by that code and passes
 * the captured values together with the incoming argument.
 */
package unnamed;

public final class AdEventConsumer implements com.applovin.exoplayer2.l.p.a_2 {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a_2 adapter;
    public final com.applovin.exoplayer2.v session;
    public final com.applovin.exoplayer2.c.h listener;

    public AdEventConsumer(com.applovin.exoplayer2.a.b.a_2 aVar, com.applovin.exoplayer2.v vVar, com.applovin.exoplayer2.c.h hVar, int i) {
        this.type = i;
        this.adapter = aVar;
        this.session = vVar;
        this.listener = hVar;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        // Only 0 selects B, and every other value, including negatives, falls through to v. The
        // argument is cast to b, so an object of any other type throws ClassCastException here.
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a_2.B(this.adapter, this.session, this.listener, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.v(this.adapter, this.session, this.listener, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
