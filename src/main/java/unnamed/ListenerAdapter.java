/*
 * Adapts the library listener interface a_2 by holding an owner, a type code and two an.e values,
 * then forwarding each event with them to the static method a_2.i.
 */
package unnamed;

import com.applovin.exoplayer2.an;

public final class ListenerAdapter implements com.applovin.exoplayer2.l.p.a_2 {
    public final com.applovin.exoplayer2.a.b.a_2 owner;

    public final int type;
    public final an.e first;
    public final an.e second;

    public ListenerAdapter(com.applovin.exoplayer2.a.b.a_2 owner, an.e first, an.e second, int type) {
        this.owner = owner;
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        an.e eVar = this.second;
        // The event object is cast to b, so invoking this with any other type throws
        // ClassCastException.
        com.applovin.exoplayer2.a.a_2.i(this.owner, this.type, this.first, eVar, (com.applovin.exoplayer2.a.b) obj);
    }
}
