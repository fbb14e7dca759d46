/*
 * Binds the prompt layout's icon, title, subtitle and bottom container to fields. inflate creates
 * the tree and calls bind, and bind does all the lookups once and passes them to the private
 * constructor, which only stores them.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * The views of layout adprompt.xml.
 */
public final class AdpromptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final LinearLayout layoutBottom;

    private AdpromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull LinearLayout layoutBottom) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.layoutBottom = layoutBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdpromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdpromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach false gives correct layout params without
        // adding the view; the manual addView below adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.adprompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdpromptBinding bind(@NonNull View rootView) {
        // Each findViewById infers its type from the matching constructor parameter, so a view of
        // another class under an id, such as a TextView under iv_icon, throws ClassCastException
        // here. An id missing from the layout yields null instead.
        return new AdpromptBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_icon), rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.tv_subTitle), rootView.findViewById(R.id.layoutBottom));
    }
}
