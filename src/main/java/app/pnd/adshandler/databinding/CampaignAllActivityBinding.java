/*
 * Binds the campaign screen's toolbar, header icon and texts, and the container meant for campaign
 * content. inflate creates the tree and delegates to bind, whose lookups fill the final fields
 * once through the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * The views of layout campaign_all_activity.xml.
 */
public final class CampaignAllActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar campaignToolbar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final LinearLayout campaignContainer;

    /**
     * There are two LinearLayout references: rootView is the layout's top view, and
     * campaignContainer is a separate child found by id.
     */
    private CampaignAllActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar campaignToolbar, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull LinearLayout campaignContainer) {
        this.rootView = rootView;
        this.campaignToolbar = campaignToolbar;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.campaignContainer = campaignContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampaignAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampaignAllActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attach is false; the view is added
        // by hand below when attachToParent is true, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.campaign_all_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampaignAllActivityBinding bind(@NonNull View rootView) {
        // The ids iv_icon, tv_title and tv_subTitle are the same R.id constants that
        // AdpromptBinding uses, and lookups stay unambiguous because each search starts from this
        // binding's own root. The Toolbar is the androidx.appcompat one, so the layout must
        // declare that class.
        return new CampaignAllActivityBinding((LinearLayout) rootView, rootView.findViewById(R.id.campaignToolbar), rootView.findViewById(R.id.iv_icon), rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.tv_subTitle), rootView.findViewById(R.id.campaignContainer));
    }
}
