/*
 * Implements OnReceiveContentViewBehavior by returning the received content as is, which under the
 * AndroidX contract leaves all of it unconsumed.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
   @Override
   public final ContentInfoCompat onReceiveContent(ContentInfoCompat content) {
      return content;
   }
}
