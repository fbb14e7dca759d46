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
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;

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
import java.util.HashSet;
import java.util.List;

import unnamed.DispatchingListener;
import unnamed.PurchaseUpdateListener;

/**
 * Wraps a BillingClient: it connects, loads product details, then either restores owned purchases
 * or launches a purchase flow for each product, and reports results to the listener.
 */
public class InAppBillingManager {

    public final Context context;
    public final InAppBillingListener listener;
    public List<QueryProductDetailsParams.Product> products = new ArrayList<>();
    public String productType = "";
    public String pendingSku = "";
    public BillingClient billingClient;
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    public InAppBillingManager(Context context, InAppBillingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Pending purchases are skipped, and verified ones are acknowledged if needed and collected.
     * The first purchase that fails verification stops the loop, so nothing collected so far is
     * reported.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        ArrayList<Purchase> toBeConsumed = new ArrayList<>();
        for (Purchase item : purchases) {
            Log.d("InAppBillingManager", "handlePurchases: item " + item);
            // Handle purchase state; a raw state of 4 marks a pending purchase
            if (item.c.optInt("purchaseState", 1) == 4) {
                // pending purchases are skipped
            } else if (verifyPurchase(Slave.INAPP_PUBLIC_KEY, item.a, item.b)) {
                // Defaults to true, so a purchase without the field is treated as acknowledged and
                // no acknowledge call is made.
                if (!item.c.optBoolean("acknowledged", true)) {
                    // Uses "token" when present and falls back to "purchaseToken".
                    String token = item.c.optString("token", item.c.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams();
                    acknowledgePurchaseParams.a = token;
                    // Acknowledgement runs asynchronously; the purchase is added below whatever
                    // its outcome.
                    billingClient.a(acknowledgePurchaseParams, new DispatchingListener(17, toBeConsumed, item));
                }

                Log.d("InAppBillingManager", "handlePurchases: save here to pref ");
                toBeConsumed.add(item);

            } else {
                // Invalid purchase
                ArrayList<String> skuList = new ArrayList<>();
                for (QueryProductDetailsParams.Product item1 : products) {
                    skuList.add(item1.a);
                }
                // On an invalid purchase the listener gets the configured product ids instead of a
                // purchase list.
                listener.onSkuDetailsLoaded(skuList);
                Log.d("InAppBillingManager", "handlePurchases: invalid purchase ");
                return;
            }
        }
        // Reached only when every purchase was pending or verified; an empty list still triggers
        // this callback.
        listener.onPurchasesUpdated(toBeConsumed);
        billingClient.b();
    }

    // Checks the purchase data against its RSA signature made with the app's public key.
    private static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Empty input fails verification instead of throwing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.e("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key;
        try {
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
            // Flag 0 is Base64.DEFAULT; malformed input returns false.
            signatureBytes = Base64.decode(signature, 0);
        } catch (IllegalArgumentException e) {
            Log.e("IABUtil/Security", "Base64 decoding failed.");
            return false;
        }
        try {
            // The signature covers the bytes of signedData in the platform default charset.
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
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
     * Replaces the product list and type and builds a new client on every call. With
     * restorePurchases true, owned purchases are queried after details load; otherwise a billing
     * flow is launched per product.
     */
    public final void startBillingSetup(String type, ArrayList<QueryProductDetailsParams.Product> skuList, boolean restorePurchases) {
        productType = type;
        products = skuList;

        Context context1 = context;
        BillingClient.Builder builder = new BillingClient.Builder(context1);
        builder.c = purchaseListener;
        builder.a = new PendingPurchasesParams();
        BillingClient billingClient = builder.a();
        this.billingClient = billingClient;
        billingClient.g(new BillingClientStateListener() {
            final boolean restore = restorePurchases;
            final InAppBillingManager manager = InAppBillingManager.this;

            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.a;
                // Other response codes are ignored, and a disconnect does nothing, so no listener
                // callback arrives in those cases.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    QueryProductDetailsParams.Builder params = new QueryProductDetailsParams.Builder();
                    InAppBillingManager manager = this.manager;
                    boolean restore = this.restore;
                    List<QueryProductDetailsParams.Product> products = manager.products;
                    // An empty or null product list throws inside the setup callback, not from
                    // startBillingSetup.
                    if (products == null || products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Entries of type PLAY_PASS_SUBS are left out, so they may mix with one other
                    // type; two or more other types throw.
                    HashSet<String> productIds = new HashSet();
                    for (QueryProductDetailsParams.Product pro : products) {
                        if (!BillingClient.ProductType.PLAY_PASS_SUBS.equals(pro.b)) {
                            productIds.add(pro.b);
                        }
                    }

                    if (productIds.size() > 1) {
                        throw new IllegalArgumentException(
                                "All products should be of the same product type.");
                    }


                    params.a = zzai.zzj(products);
                    QueryProductDetailsParams querySkuDetailsParams = new QueryProductDetailsParams(params);
                    manager.billingClient.e(querySkuDetailsParams, new ProductDetailsResponseListener() {
                        @Override
                        public final void a(BillingResult billingResult, ArrayList skuDetailsList) {
                            // An empty details list ends the flow without any callback; only
                            // non-empty responses are logged.
                            if (skuDetailsList.size() > 0) {
                                Log.d("InAppBillingManager", "onSkuDetailsResponse: " + billingResult.a + " " + skuDetailsList.size());
                                // In restore mode the details only gate the purchase query; no
                                // flow is launched.
                                if (restore) {
                                    manager.queryPurchases();
                                } else {
                                    // One billing flow is launched per returned product, one after
                                    // another.
                                    for (ProductDetails item : (ArrayList<ProductDetails>) skuDetailsList) {
                                        Log.d("InAppBillingManager", "onSkuDetailsResponse: " + item);
                                        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                                        // Only items with a non-null h get a ProductDetailsParams;
                                        // for others the list stays empty and the empty-list check
                                        // below throws.
                                        if (item.h != null) {
                                            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
                                            builder.a = item;
                                            if (item.a() != null) {
                                                item.a().getClass();
                                                String offerToken = item.a().a;
                                                if (offerToken != null) {
                                                    builder.b = offerToken;
                                                }
                                            }
                                            // The first offer's token replaces any token set
                                            // above; an empty token throws.
                                            String offerToken = ((ProductDetails.SubscriptionOfferDetails) item.h.get(0)).a;
                                            if (TextUtils.isEmpty(offerToken)) {
                                                throw new IllegalArgumentException("offerToken can not be empty");
                                            }
                                            builder.b = offerToken;
                                            zzaa.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                                            if (builder.a.h != null) {
                                                zzaa.zzc(builder.b,
                                                        "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                                            }
                                            BillingFlowParams.ProductDetailsParams pdp = new BillingFlowParams.ProductDetailsParams(builder);
                                            productDetailsParamsList.add(pdp);
                                        } else {
                                            Log.d("InAppBillingManager", "launchBillingFlow: getSubscriptionOfferDetails blank ");
                                        }
                                        BillingFlowParams.Builder builder = new BillingFlowParams.Builder();
                                        BillingFlowParams.SubscriptionUpdateParams.Builder suParams2 = new BillingFlowParams.SubscriptionUpdateParams.Builder();
                                        // Setting a to true is what lets the old-purchase check
                                        // below pass, since no old purchase or external
                                        // transaction id is ever given.
                                        suParams2.a = true;
                                        BillingFlowParams.SubscriptionUpdateParams.Builder suParams = suParams2;
                                        builder.b = suParams;

                                        boolean isParamsValid = true;
                                        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList2 = productDetailsParamsList;
                                        builder.a = new ArrayList(productDetailsParamsList2);
                                        BillingFlowParams.Builder b2 = builder;

                                        if (builder.a.isEmpty()) {
                                            throw new IllegalArgumentException("Details of the products must be provided.");
                                        }
                                        BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) builder.a.get(0);
                                        for (int i = 0; i < builder.a.size(); i++) {
                                            BillingFlowParams.ProductDetailsParams detailsParams = (BillingFlowParams.ProductDetailsParams) builder.a.get(i);
                                            if (detailsParams == null) {
                                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                            }
                                            // Every entry after the first must share the first
                                            // entry's type, unless its own type is play_pass_subs.
                                            if (i != 0) {
                                                ProductDetails productDetails = detailsParams.a;
                                                if (!productDetails.d.equals(productDetailsParams.a.d) && !productDetails.d.equals("play_pass_subs")) {
                                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                                }
                                            }
                                        }

                                        // Package names must match across entries; the check is
                                        // skipped when either side is play_pass_subs.
                                        String packageName = productDetailsParams.a.b.optString("packageName");
                                        for (BillingFlowParams.ProductDetailsParams detailsParams : (ArrayList<BillingFlowParams.ProductDetailsParams>) builder.a) {
                                            if (!productDetailsParams.a.d.equals("play_pass_subs")
                                                    && !detailsParams.a.d.equals("play_pass_subs")) {
                                                if (!packageName.equals(detailsParams.a.b.optString("packageName"))) {
                                                    throw new IllegalArgumentException("All products must have the same package name.");
                                                }
                                            }
                                        }
                                        BillingFlowParams result = new BillingFlowParams();
                                        // True only when the first product carries a non-empty
                                        // packageName.
                                        result.a = isParamsValid && !((BillingFlowParams.ProductDetailsParams) builder.a.get(0)).a.b
                                                .optString("packageName").isEmpty();
                                        result.b = null;
                                        result.c = null;
                                        result.e = builder.a != null ? zzai.zzj(builder.a) : zzai.zzk();
                                        result.f = new ArrayList<>();
                                        result.g = false;

                                        BillingFlowParams billingFlowParams = result;
                                        // no old purchase or original external transaction id is set for this flow
                                        BillingFlowParams.SubscriptionUpdateParams.Builder updateParamsBuilder = b2.b;
                                        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                                        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                                        // Both flags are false here, because
                                        // TextUtils.isEmpty(null) is true, so neither this check
                                        // nor the next one throws.
                                        if (hasOldPurchase && hasExternalTransactionId) {
                                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                        }
                                        if (!updateParamsBuilder.a && !hasOldPurchase && !hasExternalTransactionId) {
                                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                        }
                                        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                                        updateParams.a = null;
                                        updateParams.c = 0;
                                        updateParams.b = null;
                                        billingFlowParams.d = updateParams;
                                        BillingFlowParams billingFlowParams2 = billingFlowParams;

                                        // Launch the billing flow
                                        BillingResult launchResult = manager.billingClient.d((Activity) manager.context, billingFlowParams2);
                                        // Only the response code is logged; the launch result is
                                        // not passed to the listener.
                                        Log.d("InAppBillingManager", "launchBillingFlow: " + launchResult.a);
                                    }
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public final void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Must run after startBillingSetup, which sets billingClient and productType.
     */
    public final void queryPurchases() {
        QueryPurchasesParams.Builder queryPurchasesParams = new QueryPurchasesParams.Builder();
        queryPurchasesParams.a = productType;
        if (queryPurchasesParams.a == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        // Results go to a new PurchaseUpdateListener, not to the shared purchaseListener field.
        billingClient.f(new QueryPurchasesParams(queryPurchasesParams), new PurchaseUpdateListener(this));
    }
}
