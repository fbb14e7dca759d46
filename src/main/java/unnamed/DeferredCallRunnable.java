/*
 * Captures a target, an argument and a boolean so that one of three calls can run later on
 * whichever thread executes it, with the call chosen by kind.
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

public final class DeferredCallRunnable implements Runnable {
   public final Object argument;
   public final Object target;
   public final int kind;
   public final boolean flag;

   /**
    * Shortcut for kind 0 with the flag fixed to false, pairing a work processor with a work id.
    */
   public DeferredCallRunnable(Processor processor, WorkGenerationalId id) {
      this.kind = 0;
      this.target = processor;
      this.argument = id;
      this.flag = false;
   }

   public DeferredCallRunnable(Object target, int kind, Object argument, boolean flag) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      boolean flag = this.flag;
      Object argument = this.argument;
      Object target = this.target;
      // Kind 0 casts target to Processor, kind 1 casts it to a revenue listener with an ad, and
      // any other kind casts it to a request listener with a string; a kind that doesn't match the
      // stored objects throws ClassCastException at run time.
      switch(this.kind) {
         case 0:
            String processorTag = Processor.m;
            ((Processor)target).d((WorkGenerationalId)argument, flag);
            return;
         case 1:
            com.applovin.impl.sdk.utils.m.j(flag, (MaxAdRevenueListener)target, (MaxAd)argument);
            return;
         default:
            com.applovin.impl.sdk.utils.m.z(flag, (MaxAdRequestListener)target, (String)argument);
      }
   }
}
