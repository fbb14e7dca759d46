package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/**
 * One class stands in for many callback interfaces. The first and second fields hold the arguments
 * captured at construction, and each method casts them to its own types. A mismatched pair throws
 * ClassCastException only when that callback fires.
 */
public final class DispatchingListener implements AcknowledgePurchaseResponseListener {
    /**
     * Kind 17 is InAppBillingManager's acknowledge callback; the branches of the other kinds
     * reached into other libraries' internals and are left out.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public DispatchingListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // The captured purchase is added only when the result field is zero. Any other value
        // leaves the list unchanged. There is no duplicate check, so a repeated callback adds the
        // purchase again.
        if (result.getResponseCode() == 0) ((ArrayList) this.first).add((Purchase) this.second);
    }
}
