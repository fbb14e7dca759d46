/*
 * Packs an owner object and a fixed integer code into a Runnable. One class can then stand for
 * eleven different deferred calls, one for each code from 0 to 9 and one default. Both fields are
 * final and set once in the constructor. run() passes the owner to exactly one static method on
 * the owner's class and returns.
 */
package unnamed;

public final class RunnableDispatcher2 implements Runnable {
    /**
     * Values 0 to 9 each pick their own helper. Every other value, negatives included, takes the
     * default branch.
     */
    public final int opcode;
    /**
     * Passed unchanged as the only argument to whichever helper runs. Nothing here checks it for
     * null.
     */
    public final com.applovin.impl.sdk.a.g owner;

    public RunnableDispatcher2(com.applovin.impl.sdk.a.g owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    // Calls the static helper of the owner selected by opcode.
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                com.applovin.impl.sdk.a.g.s(owner);
                return;
            case 1:
                com.applovin.impl.sdk.a.g.v(owner);
                return;
            case 2:
                com.applovin.impl.sdk.a.g.p(owner);
                return;
            case 3:
                com.applovin.impl.sdk.a.g.m(owner);
                return;
            case 4:
                com.applovin.impl.sdk.a.g.r(owner);
                return;
            case 5:
                com.applovin.impl.sdk.a.g.l(owner);
                return;
            case 6:
                com.applovin.impl.sdk.a.g.u(owner);
                return;
            case 7:
                com.applovin.impl.sdk.a.g.k(owner);
                return;
            case 8:
                com.applovin.impl.sdk.a.g.w(owner);
                return;
            case 9:
                com.applovin.impl.sdk.a.g.t(owner);
                return;
            // Example: an opcode of 10 or -1 lands here and calls n. An out-of-range code never
            // throws; it just runs this helper.
            default:
                com.applovin.impl.sdk.a.g.n(owner);
        }
    }
}
