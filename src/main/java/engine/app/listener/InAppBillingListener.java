/*
 * Callbacks for billing purchase updates, loaded product details and billing errors, using raw
 * lists.
 */
package engine.app.listener;

import java.util.ArrayList;

public interface InAppBillingListener {

    void onPurchasesUpdated(ArrayList purchasesInfoList);

    void onSkuDetailsLoaded(ArrayList subscriptionInfoList);

    void onBillingError(String str);
}
