/*
 * A Runnable that passes its stored sdk, ad and context to one of two static methods of the sdk's
 * class when run, with kind choosing which one.
 */
package unnamed;

import android.content.Context;

public final class AdTaskRunner implements Runnable {
   public final int kind;
   public final com.applovin.impl.sdk.t sdk;

   public final com.applovin.impl.sdk.ad.e ad;

   public final Context context;

   public AdTaskRunner(com.applovin.impl.sdk.t sdk, com.applovin.impl.sdk.ad.e ad, Context context, int kind) {
      this.kind = kind;
      this.sdk = sdk;
      this.ad = ad;
      this.context = context;
   }

   @Override
   public final void run() {
      // Kind 0 takes the first branch, and every other value, including negatives, falls to the
      // default.
      switch(this.kind) {
         case 0:
            com.applovin.impl.sdk.t.b(this.sdk, this.ad, this.context);
            break;
         default:
            com.applovin.impl.sdk.t.a(this.sdk, this.ad, this.context);
      }

   }
}
