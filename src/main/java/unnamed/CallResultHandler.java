/*
 * Handler that also carries the callback CallLogObserver reports to.
 */
package unnamed;

import android.os.Handler;

public class CallResultHandler extends Handler {
	public AdLoadCallback.CallLogResult callback;
}
