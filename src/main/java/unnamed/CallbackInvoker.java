/*
 * Packages a listener and an exception so that one callback interface can later deliver them,
 * together with the value it receives, to one of four static handlers chosen by an integer kind.
 */
package unnamed;

public final class CallbackInvoker implements com.applovin.exoplayer2.l.p.a_2 {
   /**
    * Values 0, 1 and 2 each select their own handler, and any other value, including a negative
    * one, goes to the default branch.
    */
   public final int kind;
   public final com.applovin.exoplayer2.a.b.a_2 listener;
   public final Exception error;

   public CallbackInvoker(com.applovin.exoplayer2.a.b.a_2 listener, Exception error, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.error = error;
   }

   @Override
   public final void invoke(Object value) {
      switch(this.kind) {
         case 0:
            Exception error = this.error;
            com.applovin.exoplayer2.a.b target = (com.applovin.exoplayer2.a.b)value;
            com.applovin.exoplayer2.a.a_2.a0(this.listener, error, target);
            return;
         case 1:
            error = this.error;
            target = (com.applovin.exoplayer2.a.b)value;
            com.applovin.exoplayer2.a.a_2.F(this.listener, error, target);
            return;
         case 2:
            error = this.error;
            target = (com.applovin.exoplayer2.a.b)value;
            com.applovin.exoplayer2.a.a_2.e(this.listener, error, target);
            return;
         default:
            error = this.error;
            target = (com.applovin.exoplayer2.a.b)value;
            com.applovin.exoplayer2.a.a_2.T(this.listener, error, target);
      }
   }
}
