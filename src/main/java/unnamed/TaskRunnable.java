/*
 * Captures a target, a tag and two long values so that one of two static calls can run later as a
 * Runnable; kind 0 selects the first call and any other kind the second.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final String tag;
   public final long timeMillis;
   public final long delayMillis;

   public TaskRunnable(Object target, String tag, long timeMillis, long delayMillis, int kind) {
      this.kind = kind;
      this.target = target;
      this.tag = tag;
      this.timeMillis = timeMillis;
      this.delayMillis = delayMillis;
   }

   @Override
   public final void run() {
      // The target is cast inside the chosen branch, so a target of the wrong type throws
      // ClassCastException when run, not when constructed.
      switch(this.kind) {
         case 0:
            long timeMillis = this.timeMillis;
            long delayMillis = this.delayMillis;
            com.applovin.exoplayer2.b.g.a_2.a((com.applovin.exoplayer2.b.g.a_2)this.target, this.tag, timeMillis, delayMillis);
            return;
         default:
            timeMillis = this.timeMillis;
            delayMillis = this.delayMillis;
            com.applovin.exoplayer2.m.n.a_2.h((com.applovin.exoplayer2.m.n.a_2)this.target, this.tag, timeMillis, delayMillis);
      }
   }
}
