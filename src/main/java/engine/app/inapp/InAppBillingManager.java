/*
 * Runs a Play Billing purchase cycle. startBillingSetup stores the product type and product list,
 * connects a new BillingClient and looks up product details. It then either launches one billing
 * flow per product or, when restoring, queries existing purchases, whose results go to
 * PurchaseUpdateListener objects given this manager. handlePurchases takes a purchase list, checks
 * each signature against the app's public key, acknowledges verified purchases that are not yet
 * acknowledged, and reports the verified list to the InAppBillingListener. products, productType
 * and billingClient are shared state set by startBillingSetup, so it must run before
 * queryPurchases or handlePurchases.
 */
package engine.app.inapp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import engine.app.listener.InAppBillingListener;
import engine.app.server.v2.Slave;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchingListener;
import unnamed.PurchaseUpdateListener;

public class InAppBillingManager {

    public final Context context;
    public final InAppBillingListener listener;
    /**
     * These are the products to look up; startBillingSetup replaces them, and they are read again
     * when an invalid purchase is reported.
     */
    public List<QueryProductDetailsParams.Product> products = new ArrayList<>();
    /**
     * This is the product type that queryPurchases filters by; it stays empty until
     * startBillingSetup sets it.
     */
    public String productType = "";
    public String pendingSku = "";
    /**
     * Each startBillingSetup call builds a new client and stores it here; it is null before the
     * first call.
     */
    public BillingClient billingClient;
    /**
     * This instance is set as the client's purchase listener; queryPurchases creates its own
     * separate instance instead.
     */
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    public InAppBillingManager(Context context, InAppBillingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Example: for [A pending, B verified and unacknowledged, C verified and acknowledged], only B
     * gets an acknowledge call and onPurchasesUpdated receives [B, C]. An empty list reports an
     * empty list and still ends the connection.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        ArrayList<Purchase> toBeConsumed = new ArrayList<>();
        for (Purchase item : purchases) {
            Log.d("InAppBillingManager", "handlePurchases: item " + item);
            // Handle purchase state
            if (item.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                // pending purchases are skipped
            } else if (verifyPurchase(Slave.INAPP_PUBLIC_KEY, item.getOriginalJson(), item.getSignature())) {
                // A purchase without the field counts as acknowledged, and no acknowledge call is
                // made.
                if (!item.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(item.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new DispatchingListener(17, toBeConsumed, item));
                }

                Log.d("InAppBillingManager", "handlePurchases: save here to pref ");
                // The purchase is added right away, without waiting for its acknowledge call to
                // finish.
                toBeConsumed.add(item);

            } else {
                // Invalid purchase
                ArrayList<String> skuList = new ArrayList<>();
                // The ids of all configured products are sent to onSkuDetailsLoaded, not anything
                // taken from the rejected purchase.
                for (QueryProductDetailsParams.Product item1 : products) {
                    // Product has no public getter in Play Billing 7.1.1; zza() returns its id.
                    skuList.add(item1.zza());
                }
                listener.onSkuDetailsLoaded(skuList);
                Log.d("InAppBillingManager", "handlePurchases: invalid purchase ");
                // One invalid purchase ends the whole call: purchases verified before it are not
                // reported, and the connection is left open.
                return;
            }
        }
        listener.onPurchasesUpdated(toBeConsumed);
        // The client is closed once the batch is reported; startBillingSetup builds a fresh client
        // for the next cycle.
        billingClient.endConnection();
    }

    // Checks the purchase data against its RSA signature made with the app's public key.
    private static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Any empty input fails verification here, before any key parsing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.e("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key;
        try {
            // Unlike signature errors below, key decoding and parsing errors are thrown rather
            // than turned into false, so a bad public key aborts handlePurchases.
            byte[] decodedKey = Base64.decode(base64PublicKey, 0);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            Log.e("IABUtil/Security", "Invalid key specification.");
            throw new IllegalArgumentException(e);
        }
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, 0);
        } catch (IllegalArgumentException e) {
            Log.e("IABUtil/Security", "Base64 decoding failed.");
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The signature covers the exact bytes of the original JSON, so any change to that
            // string fails the check.
            verifier.update(signedData.getBytes());
            if (!verifier.verify(signatureBytes)) {
                Log.e("IABUtil/Security", "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            Log.e("IABUtil/Security", "NoSuchAlgorithmException.");
            return false;
        } catch (InvalidKeyException e) {
            Log.e("IABUtil/Security", "Invalid key specification.");
            return false;
        } catch (SignatureException e) {
            Log.e("IABUtil/Security", "Signature exception.");
            return false;
        }
    }

    /**
     * restorePurchases chooses the step after product details load: true queries owned purchases
     * of productType, while false launches a billing flow for each product returned.
     */
    public final void startBillingSetup(String type, ArrayList<QueryProductDetailsParams.Product> skuList, boolean restorePurchases) {
        productType = type;
        products = skuList;

        Context context1 = context;
        BillingClient.Builder builder = BillingClient.newBuilder(context1);
        builder.setListener(purchaseListener);
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        BillingClient billingClient = builder.build();
        // The previous client, if any, is replaced here without being ended.
        this.billingClient = billingClient;
        billingClient.startConnection(new BillingClientStateListener() {
            // These capture the arguments that the connection callbacks need when they run later.
            final boolean restore = restorePurchases;
            final InAppBillingManager manager = InAppBillingManager.this;

            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                // Any other response code (no billing service, for one) is reported as an error.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    InAppBillingManager manager = this.manager;
                    boolean restore = this.restore;
                    // products is read from the manager when the callback runs, so a later
                    // startBillingSetup call made before setup finished changes what is queried.
                    List<QueryProductDetailsParams.Product> products = manager.products;
                    // An empty or null product list throws inside the setup callback, not from
                    // startBillingSetup; so do products of two types (PLAY_PASS_SUBS aside).
                    QueryProductDetailsParams querySkuDetailsParams = QueryProductDetailsParams.newBuilder()
                            .setProductList(products).build();
                    manager.billingClient.queryProductDetailsAsync(querySkuDetailsParams, new ProductDetailsResponseListener() {
                        @Override
                        public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
                            // An empty details list does nothing: no flow is launched, no restore
                            // runs and the listener is not called.
                            if (skuDetailsList.size() > 0) {
                                Log.d("InAppBillingManager", "onSkuDetailsResponse: " + billingResult.getResponseCode() + " " + skuDetailsList.size());
                                if (restore) {
                                    manager.queryPurchases();
                                } else {
                                    // Each product found gets its own launchBillingFlow call, so
                                    // two products mean two launch calls in a row.
                                    for (ProductDetails item : skuDetailsList) {
                                        Log.d("InAppBillingManager", "onSkuDetailsResponse: " + item);
                                        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                                        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                        builder.setProductDetails(item);
                                        // A subscription is bought through its first offer; a
                                        // one-time product has no offers and needs no token.
                                        if (item.getSubscriptionOfferDetails() != null) {
                                            String offerToken = item.getSubscriptionOfferDetails().get(0).getOfferToken();
                                            builder.setOfferToken(offerToken);
                                        } else {
                                            Log.d("InAppBillingManager", "launchBillingFlow: getSubscriptionOfferDetails blank ");
                                        }
                                        productDetailsParamsList.add(builder.build());
                                        // manager.context must be an Activity for the launch
                                        // below; any other Context throws ClassCastException.
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                .setProductDetailsParamsList(productDetailsParamsList).build();

                                        // Launch the billing flow
                                        BillingResult launchResult = manager.billingClient.launchBillingFlow((Activity) manager.context, billingFlowParams);
                                        Log.d("InAppBillingManager", "launchBillingFlow: " + launchResult.getResponseCode());
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // The listener gets only the debug message, not the response code.
                    manager.listener.onBillingError(billingResult.getDebugMessage());
                }
            }

            // A dropped connection is ignored here and is not retried.
            @Override
            public final void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * This reads productType and billingClient as the last startBillingSetup left them; results go
     * to a new PurchaseUpdateListener for this manager rather than to purchaseListener.
     */
    public final void queryPurchases() {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(productType).build();
        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchaseUpdateListener(this));
    }
}
