/*
 * List of InterstitialSerialLoader items searchable by zone. findByName returns null for a null or
 * empty name, and otherwise scans the whole list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class NamedItemList extends ArrayList<InterstitialSerialLoader> {
    public final InterstitialSerialLoader findByName(String str) {
        InterstitialSerialLoader interstitialSerialLoader;
        if (TextUtils.isEmpty(str)) {
            interstitialSerialLoader = null;
        } else {
            Iterator it = iterator();
            interstitialSerialLoader = null;
            // The loop never breaks, so with duplicate zones the last match wins; items whose zone
            // is null never match.
            while (it.hasNext()) {
                InterstitialSerialLoader interstitialSerialLoader2 = (InterstitialSerialLoader) it.next();
                if (str.equals(interstitialSerialLoader2.zone)) {
                    interstitialSerialLoader = interstitialSerialLoader2;
                }
            }
        }
        return interstitialSerialLoader;
    }
}
