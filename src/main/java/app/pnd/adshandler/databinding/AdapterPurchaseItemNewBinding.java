/*
 * Gives typed access to a purchase item row: its LinearLayout root and its title text. The
 * one-argument inflate delegates to the three-argument one, which inflates and then calls bind, so
 * bind is the single place where views are looked up.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * The views of layout adapter_purchase_item_new.xml.
 */
public final class AdapterPurchaseItemNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private AdapterPurchaseItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPurchaseItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPurchaseItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while false keeps the
        // view detached. Attachment happens below only when asked for; attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_purchase_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPurchaseItemNewBinding bind(@NonNull View rootView) {
        // If tv_title is absent, findViewById returns null and the constructor stores it as is,
        // despite the @NonNull mark.
        return new AdapterPurchaseItemNewBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_title));
    }
}
