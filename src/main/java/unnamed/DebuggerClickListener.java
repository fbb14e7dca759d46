/*
 * Click listener that passes its owner and the clicked view to one of two static methods on the
 * owner's class: kind 0 selects the first, every other kind the second.
 */
package unnamed;

import android.view.View;

public final class DebuggerClickListener implements View.OnClickListener {
   public final int kind;
   public final com.applovin.impl.mediation.debugger.ui.a.e owner;

   public DebuggerClickListener(com.applovin.impl.mediation.debugger.ui.a.e owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            com.applovin.impl.mediation.debugger.ui.a.e.b(this.owner, view);
            break;
         default:
            com.applovin.impl.mediation.debugger.ui.a.e.a(this.owner, view);
      }
   }
}
