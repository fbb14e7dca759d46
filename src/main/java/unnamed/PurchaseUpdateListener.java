/*
 * Registered as both the purchase-update and the purchase-query listener of the billing client.
 * Purchases from a finished flow and from a query therefore reach
 * InAppBillingManager.handlePurchases by the same path.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import engine.app.inapp.InAppBillingManager;

/**
 * Hands the purchases Play Billing reports, after a flow or a query, to the manager.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final InAppBillingManager manager;

    public PurchaseUpdateListener(InAppBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        // Only an OK result with a non-null list is forwarded. Cancellations, errors and null
        // lists are dropped without a report, while an OK empty list still reaches the manager.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            manager.handlePurchases(list);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
        onPurchasesUpdated(result, list);
    }
}
