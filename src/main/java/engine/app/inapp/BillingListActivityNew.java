/*
 * Runs the remove-ads purchase page. onCreate builds the product list from resources, shows it
 * through BillingListAdapterNew and, unless a purchase is already stored, asks InAppBillingManager
 * to restore owned products. Selecting a row changes the buy button's label, and buying starts a
 * billing setup for that single product. InAppBillingManager reports back through
 * onPurchasesUpdated, onSkuDetailsLoaded and onBillingError. Matched purchases are stored in the
 * Slave.PURCHASE_PREFS file before a confirmation dialog opens.
 */
package engine.app.inapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import app.pnd.adshandler.R;
import app.pnd.adshandler.databinding.BillingListLayoutNewBinding;
import app.pnd.adshandler.databinding.PurchaseOkBinding;
import app.pnd.adshandler.databinding.RemoveAdsBinding;
import engine.app.adapter.BillingListAdapterNew;
import engine.app.fcm.GCMPreferences;
import engine.app.listener.InAppBillingListener;
import engine.app.server.v2.Billing;
import engine.app.server.v2.Slave;
import unnamed.BillingDialogClickListener;
import unnamed.MultiClickListener;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;

/**
 * The remove-ads page: lists the products of res/values/billing.xml and buys the chosen one
 * through InAppBillingManager. Extras: FromSplash ("true" from the launch gate, which also offers
 * "don't show again") and Billing_PageId (where it was opened). It always closes with RESULT_OK.
 */
public class BillingListActivityNew extends AppCompatActivity implements InAppBillingListener, BillingListAdapterNew.Listener {
    public GCMPreferences preferences;
    public GCMPreferences gcmPreferences;
    public VideoView videoView;
    public ImageView placeholderImage;
    public View loadingView;
    public List<Billing> itemList;
    public BillingListLayoutNewBinding binding;
    public BillingListAdapterNew adapter;
    public InAppBillingManager billingManager;
    public String pageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BillingListLayoutNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both fields refer to the same preferences object.
        preferences = gcmPreferences = new GCMPreferences(this);
        pageId = getIntent().getStringExtra("Billing_PageId");
        videoView = binding.videoView;
        placeholderImage = binding.placeholderImage;
        loadingView = binding.loadingView;
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));

        itemList = products(this);
        adapter = new BillingListAdapterNew(this, itemList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.ivClose.setOnClickListener(view -> closePage());
        // The buy button sends the adapter's current selection; onItemClick drops any position
        // outside the list, such as a negative one.
        binding.btnBuy.setOnClickListener(view -> onItemClick(adapter.selectedPosition, view));
        // Only the exact text "true" shows the don't-show-again link; a missing extra leaves it
        // hidden.
        if ("true".equals(getIntent().getStringExtra("FromSplash"))) {
            binding.tvDoNotShow.setVisibility(View.VISIBLE);
            binding.tvDoNotShow.setOnClickListener(new MultiClickListener(this, 5));
        }

        billingManager = new InAppBillingManager(this, this);
        // When a purchase is already stored, the remove-ads dialog opens instead and no restore
        // query is started.
        if (Slave.hasPurchased(this)) {
            RemoveAdsBinding removeAds = RemoveAdsBinding.inflate(getLayoutInflater());
            showDialog(removeAds, removeAds.btnOk, 0);
        } else if (!itemList.isEmpty()) {
            // Restores what the account already owns of the first product's type.
            String type = itemList.get(0).product_type;
            // Position -1 matches no row, so only the type decides: with types subs, subs, inapp
            // the first two products are queried.
            billingManager.startBillingSetup(type, productsOf(type, -1), true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through closePage instead of the default handling, so it sets the same result
        // as the close icon.
        closePage();
    }

    public void closePage() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClick(int position, View view) {
        if (position < 0 || position >= itemList.size()) {
            return;
        }
        // The previous status message is hidden before a new attempt.
        binding.tvStatus.setVisibility(View.GONE);
        // A null type matches no row's type, so this asks for just the product at the position:
        // position 2 gives a list holding only the third product.
        billingManager.startBillingSetup(itemList.get(position).product_type, productsOf(null, position), false);
    }

    @Override
    public void onItemSelected(int position) {
        // The label is the buy string, a colon and the item title; the position must lie inside
        // the list.
        binding.btnBuy.setText(getString(R.string.billing_buy) + ": " + itemList.get(position).title);
    }

    @Override
    public void onPurchasesUpdated(ArrayList purchasesInfoList) {
        boolean bought = false;
        // Each product id of each purchase is compared with every listed item. Ids not in the list
        // are skipped, and several matches still open only one dialog.
        for (Object purchase : purchasesInfoList) {
            for (String productId : ((Purchase) purchase).getProducts()) {
                for (Billing billing : itemList) {
                    if (billing.product_id.equals(productId)) {
                        storePurchase(this, billing.billing_type);
                        bought = true;
                    }
                }
            }
        }
        if (bought) {
            PurchaseOkBinding purchaseOk = PurchaseOkBinding.inflate(getLayoutInflater());
            showDialog(purchaseOk, purchaseOk.btnOk, 1);
        }
    }

    @Override
    public void onSkuDetailsLoaded(ArrayList subscriptionInfoList) {
        // Any details callback shows the invalid-product status; the list passed in is not read.
        showStatus(getString(R.string.billing_invalid));
    }

    @Override
    public void onBillingError(String str) {
        showStatus(getString(R.string.billing_unavailable, str));
    }

    private void showStatus(String text) {
        binding.tvStatus.setText(text);
        binding.tvStatus.setVisibility(View.VISIBLE);
    }

    private void showDialog(ViewBinding content, Button ok, int mode) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(content.getRoot());
        // The listener is given the mode: 0 from the already-purchased case, 1 after a purchase.
        ok.setOnClickListener(new BillingDialogClickListener(dialog, this, mode));
        dialog.show();
    }

    /** The Play products of the given type, or the one at the given position. */
    private ArrayList<QueryProductDetailsParams.Product> productsOf(String type, int position) {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            Billing billing = itemList.get(i);
            // Rows are added in list order, each at most once, even when a row matches both by
            // position and by type.
            if (i == position || billing.product_type.equals(type)) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(billing.product_id).setProductType(billing.product_type).build());
            }
        }
        return products;
    }

    public static List<Billing> products(Context context) {
        // The four arrays are parallel: row i takes entry i of each, so the other three must be at
        // least as long as the ids array. No ids means an empty list, no restore, and a buy button
        // that does nothing.
        String[] ids = context.getResources().getStringArray(R.array.billing_product_ids);
        String[] types = context.getResources().getStringArray(R.array.billing_product_types);
        String[] billingTypes = context.getResources().getStringArray(R.array.billing_types);
        String[] titles = context.getResources().getStringArray(R.array.billing_titles);
        List<Billing> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            Billing billing = new Billing();
            billing.product_id = ids[i];
            billing.product_type = types[i];
            billing.billing_type = billingTypes[i];
            billing.title = titles[i];
            list.add(billing);
        }
        return list;
    }

    /**
     * Remembers a verified purchase where Slave.hasPurchased reads it: "pro" as IS_PRO, "yearly"
     * as IS_YEARLY, any other plan as IS_SUBSCRIBED.
     */
    public static void storePurchase(Context context, String billingType) {
        // apply updates the in-memory preferences at once, so the Slave.hasPurchased call that
        // follows can already read the new key.
        context.getSharedPreferences(Slave.PURCHASE_PREFS, Context.MODE_PRIVATE).edit().putBoolean(purchaseKey(billingType), true).apply();
        Slave.hasPurchased(context);
    }

    public static boolean isPurchased(Context context, String billingType) {
        return context.getSharedPreferences(Slave.PURCHASE_PREFS, Context.MODE_PRIVATE).getBoolean(purchaseKey(billingType), false);
    }

    private static String purchaseKey(String billingType) {
        // A null billing type also falls to IS_SUBSCRIBED. isPurchased uses the same mapping, so
        // any two types other than pro and yearly, such as "monthly" and "weekly", read one shared
        // key.
        return "pro".equals(billingType) ? "IS_PRO" : "yearly".equals(billingType) ? "IS_YEARLY" : "IS_SUBSCRIBED";
    }
}
