/*
 * Runnable that calls one of two static methods of MaxFullscreenAdImpl on the stored ad: the first
 * for kind 0 and the second for every other kind.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable implements Runnable {
   public final int kind;
   public final MaxFullscreenAdImpl ad;

   public FullscreenAdRunnable(MaxFullscreenAdImpl ad, int kind) {
      this.kind = kind;
      this.ad = ad;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            MaxFullscreenAdImpl.n(this.ad);
            break;
         default:
            MaxFullscreenAdImpl.j(this.ad);
      }
   }
}
