/*
 * Tests the in-app purchase flow: opening the product page, checking purchase signatures against
 * Slave.INAPP_PUBLIC_KEY, acknowledging and storing verified purchases, and the launch gate that
 * opens the page. setUp publishes the public half of a fresh RSA pair, so purchases signed by the
 * helper with its private half verify, while one signed with another key is refused.
 * RecordingClient replaces the page's billing client, so an acknowledgement can be observed
 * directly. Static Slave and DataHubConstant fields changed by a test are saved and restored
 * around it.
 */
package engine.app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.android.billingclient.api.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;

import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity;

import engine.app.adshandler.AHandler;
import engine.app.fcm.GCMPreferences;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.Slave;
import unnamed.PurchaseUpdateListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingTest {
    /**
     * Regenerated before each test, and only its private half signs the purchases that are meant
     * to verify.
     */
    private KeyPair keys;

    @Before
    public void setUp() throws Exception {
        keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // getEncoded gives the X.509 encoding of the public key, and NO_WRAP keeps the Base64 on
        // one line.
        Slave.INAPP_PUBLIC_KEY = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    @After
    public void tearDown() {
        // The key is static, so it is cleared after each test instead of carrying this run's key
        // into the next one.
        Slave.INAPP_PUBLIC_KEY = "";
    }

    @Test
    public void removeAdsOpensTheProductsAndSaysBillingIsUnavailable() {
        Activity more = Robolectric.buildActivity(Activity.class).setup().get();
        // From a plain activity, showInAppPurchase is expected to start an intent, and that intent
        // then builds the products page itself.
        AHandler.showInAppPurchase(more, "MENU_PAGE");
        Intent intent = shadowOf(more).getNextStartedActivity();
        BillingListActivityNew page = Robolectric.buildActivity(BillingListActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With billing unavailable here, the page still lists two products and shows a status that
        // begins "Billing is not available", and nothing counts as purchased.
        assertEquals(2, page.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.binding.tvStatus.getVisibility());
        assertTrue(page.binding.tvStatus.getText().toString().startsWith("Billing is not available"));
        assertFalse(Slave.hasPurchased(page));
    }

    @Test
    public void aVerifiedPurchaseIsAcknowledgedAndStored() throws Exception {
        BillingListActivityNew page = Robolectric.buildActivity(BillingListActivityNew.class).setup().get();
        RecordingClient client = new RecordingClient();
        // Swapping in the recording client after setup sends acknowledgePurchase to it instead of
        // the page's own client.
        page.billingManager.billingClient = client;

        // A validly signed purchase in raw state 0 is expected to be acknowledged by its token and
        // stored. It must also set Slave.IS_PRO and show a dialog.
        new PurchaseUpdateListener(page.billingManager).onPurchasesUpdated(ok(),
                Arrays.asList(purchase(keys.getPrivate(), "remove_ads_lifetime", 0)));

        assertEquals("token-remove_ads_lifetime", client.acknowledged);
        assertTrue(Slave.hasPurchased(page));
        assertTrue(Slave.IS_PRO);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void purchasesThatFailTheKeyCheckOrArePendingAreNotStored() throws Exception {
        BillingListActivityNew page = Robolectric.buildActivity(BillingListActivityNew.class).setup().get();
        RecordingClient client = new RecordingClient();
        page.billingManager.billingClient = client;
        // A key from a second pair, so its signatures cannot verify against the published public
        // key.
        PrivateKey otherKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();

        // Pending (raw state 4): skipped, neither acknowledged nor stored.
        page.billingManager.handlePurchases(Arrays.asList(purchase(keys.getPrivate(), "remove_ads_lifetime", 4)));
        assertNull(client.acknowledged);
        assertFalse(Slave.hasPurchased(page));

        // Signed with another key: refused, and the page says so.
        page.billingManager.handlePurchases(Arrays.asList(purchase(otherKey, "remove_ads_yearly", 0)));
        assertNull(client.acknowledged);
        assertFalse(Slave.hasPurchased(page));
        assertEquals(page.getString(com.ralrovo.softwareupdate.R.string.billing_invalid), page.binding.tvStatus.getText().toString());

        // No signature at all: refused too.
        page.billingManager.handlePurchases(Arrays.asList(new Purchase(json("remove_ads_yearly", 0), "")));
        assertFalse(Slave.hasPurchased(page));
    }

    @Test
    public void theLaunchGateOpensThePageFromTheSetLaunchOnAndOnlyAsOftenAsSet() {
        // All three gate inputs are static, so they are saved here and restored in finally.
        String count = Slave.INAPP_SHOW_COUNT, after = Slave.INAPP_SHOW_AFTER_LAUNCH;
        int launch = DataHubConstant.APP_LAUNCH_COUNT;
        try {
            Slave.INAPP_SHOW_COUNT = "2";
            Slave.INAPP_SHOW_AFTER_LAUNCH = "3";
            // The page is set to show from launch 3, up to 2 times. Launch 2 must not open
            // billing. At launch 3 it opens on two builds and not on the third, and GCMPreferences
            // is expected to hold 2 as the after-splash count.
            DataHubConstant.APP_LAUNCH_COUNT = 2;
            assertFalse(launchGateOpensBilling());
            DataHubConstant.APP_LAUNCH_COUNT = 3;
            assertTrue(launchGateOpensBilling());
            assertTrue(launchGateOpensBilling());
            assertFalse(launchGateOpensBilling());
            assertEquals(2, new GCMPreferences(RuntimeEnvironment.getApplication()).getAfterSplashCount());
        } finally {
            Slave.INAPP_SHOW_COUNT = count;
            Slave.INAPP_SHOW_AFTER_LAUNCH = after;
            DataHubConstant.APP_LAUNCH_COUNT = launch;
        }
    }

    /**
     * Builds the launch screen with "full_ads_type" set to "Launch". It reports whether the first
     * activity started is the billing page with "FromSplash" set to "true".
     */
    private static boolean launchGateOpensBilling() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch");
        TransLaunchFullAdsActivity gate = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, launch).setup().get();
        Intent next = shadowOf(gate).getNextStartedActivity();
        return next.getComponent().getClassName().equals(BillingListActivityNew.class.getName())
                && "true".equals(next.getStringExtra("FromSplash"));
    }

    /**
     * Purchase JSON in the shape Purchase parses. The token is "token-" plus the product id, which
     * is what the acknowledgement assertion compares against.
     */
    private static String json(String productId, int state) {
        return "{\"orderId\":\"GPA.1\",\"packageName\":\"com.ralrovo.softwareupdate\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1,\"purchaseState\":" + state + ",\"purchaseToken\":\"token-" + productId
                + "\",\"acknowledged\":false}";
    }

    /**
     * Signs the exact JSON string that is handed to Purchase, so a check against the matching
     * public key accepts it.
     */
    private static Purchase purchase(PrivateKey key, String productId, int state) throws Exception {
        String json = json(productId, state);
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key);
        signer.update(json.getBytes());
        return new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
    }

    /**
     * Used by RecordingClient wherever it returns or reports a result.
     */
    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    /** A connected billing service as far as acknowledging goes: it records the token and answers OK. */
    static class RecordingClient extends BillingClient {
        /**
         * Token of the last acknowledged purchase. It stays null when nothing was acknowledged,
         * which the refusal test relies on.
         */
        String acknowledged;

        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            acknowledged = params.getPurchaseToken();
            // The listener is called inside the call, so the OK result is handled before
            // acknowledgePurchase returns.
            listener.onAcknowledgePurchaseResponse(ok());
        }
        /**
         * The remaining methods do nothing or answer OK. The connection methods report connected
         * and ready, so code that checks readiness goes ahead.
         */
        @Override public void endConnection() { }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public boolean isReady() { return true; }
        @Override public BillingResult isFeatureSupported(String feature) { return ok(); }
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { return ok(); }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return ok(); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return ok(); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return ok(); }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(String t, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { }
        @Override public void queryPurchasesAsync(String t, PurchasesResponseListener l) { }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
        @Override public void startConnection(BillingClientStateListener l) { }
    }
}
