/*
 * Runnable that runs one deferred action on a stored target, with kind choosing both the cast
 * applied to target and the method invoked. Kinds 0 through 11 each have a branch and any other
 * value uses the default, so the target's runtime type must match its kind or run throws
 * ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import com.applovin.impl.sdk.e_2;

public final class DeferredActionRunner implements Runnable {
   public final int kind;
   public final Object target;

   public DeferredActionRunner(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            e_2.a((e_2)this.target);
            break;
         // commit writes the pending edits synchronously and returns whether they were saved, and
         // that result is dropped here.
         case 1:
            ((SharedPreferences.Editor)this.target).commit();
            break;
         case 2:
            com.applovin.impl.mediation.d.f.h((com.applovin.impl.mediation.d.f)this.target);
            break;
         case 3:
            com.applovin.impl.sdk.e.f.a((com.applovin.impl.sdk.e.f)this.target);
            break;
         case 4:
            ((com.applovin.impl.adview.a_2)this.target).qO();
            break;
         case 5:
            com.applovin.impl.sdk.g.k((com.applovin.impl.sdk.g)this.target);
            break;
         case 6:
            com.applovin.impl.sdk.d.g.a((com.applovin.impl.sdk.d.g)this.target);
            break;
         case 7:
            com.applovin.impl.mediation.g.k((com.applovin.impl.mediation.g)this.target);
            break;
         case 8:
            com.applovin.exoplayer2.m.a.i.a((com.applovin.exoplayer2.m.a.i)this.target);
            break;
         case 9:
            com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o)this.target);
            break;
         case 10:
            ((com.calldorado.ad.pGh)this.target).b();
            break;
         case 11:
            com.applovin.impl.sdk.q.i((com.applovin.impl.sdk.q)this.target);
            break;
         // Kinds of 12 or above, and negative kinds, reach this branch.
         default:
            com.applovin.impl.sdk.e.s.c((com.applovin.impl.sdk.e.s)this.target);
      }

   }
}
