/*
 * Bridges the platform OnUnhandledKeyEventListener to the AndroidX compat listener by forwarding
 * each view and key event unchanged.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
   /**
    * Must be non-null, since each event is passed straight to it.
    */
   public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

   public UnhandledKeyListener(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
      this.listener = listener;
   }

   @Override
   public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
      // The returned boolean tells the platform whether the event was consumed.
      return this.listener.onUnhandledKeyEvent(view, event);
   }
}
