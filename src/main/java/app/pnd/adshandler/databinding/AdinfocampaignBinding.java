/*
 * Holds the campaign info layout's root, its two text views and its complete button. Callers
 * either inflate, which creates the tree and then binds, or call bind on a tree they already have;
 * both paths end in the same lookups.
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
 * The views of layout adinfocampaign.xml.
 */
public final class AdinfocampaignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final Button complete;

    private AdinfocampaignBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull Button complete) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.complete = complete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdinfocampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdinfocampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params; adding to it happens
        // on the next lines, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adinfocampaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdinfocampaignBinding bind(@NonNull View rootView) {
        // The three lookups are passed by position, so their order must match the constructor's
        // parameters; swapping tv1 and tv2 would still compile, since both are TextView, yet each
        // field would point at the other view.
        return new AdinfocampaignBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv1), rootView.findViewById(R.id.tv2), rootView.findViewById(R.id.complete));
    }
}
