/*
 * Binds the purchase confirmation layout's message text and OK button. inflate creates the tree
 * and delegates to bind, which looks up both views once and stores them through the private
 * constructor.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * The views of layout purchase_ok.xml.
 */
public final class PurchaseOkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final Button btnOk;

    private PurchaseOkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage, @NonNull Button btnOk) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent supplies only layout params; the explicit addView below
        // attaches when asked and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.purchase_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseOkBinding bind(@NonNull View rootView) {
        // tv_message and btn_ok are the same ids RemoveAdsBinding reads; lookups start at this
        // root, so each binding finds only its own layout's views. A non-Button view under btn_ok
        // throws ClassCastException, and a missing id yields null.
        return new PurchaseOkBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_message), rootView.findViewById(R.id.btn_ok));
    }
}
