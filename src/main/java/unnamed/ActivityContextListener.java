/*
 * Adapts the context-available callback into a call on the stored activity. The Context argument
 * is ignored, and only the activity reference is passed on.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
   public final ComponentActivity activity;

   public ActivityContextListener(ComponentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      ComponentActivity.k(this.activity);
   }
}
