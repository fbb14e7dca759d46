/*
 * Collects the billing screen's close icon, video, placeholder image, progress bar, two texts,
 * product list, buy button and opt-out text into one object. inflate builds the tree and passes it
 * to bind, which looks up all nine children and hands them with the root to the private
 * constructor. The fields are final and set only there, so a binding always reflects the tree it
 * was built from.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * The views of layout billing_list_layout_new.xml.
 */
public final class BillingListLayoutNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView placeholderImage;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final TextView tvDoNotShow;

    /**
     * Stores references only; playing the video, filling the list or toggling the progress bar is
     * left to whoever holds the binding.
     */
    private BillingListLayoutNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull VideoView videoView, @NonNull ImageView placeholderImage, @NonNull ProgressBar loadingView, @NonNull TextView tvTitle, @NonNull TextView tvStatus, @NonNull RecyclerView recyclerView, @NonNull Button btnBuy, @NonNull TextView tvDoNotShow) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.videoView = videoView;
        this.placeholderImage = placeholderImage;
        this.loadingView = loadingView;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
        this.recyclerView = recyclerView;
        this.btnBuy = btnBuy;
        this.tvDoNotShow = tvDoNotShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillingListLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillingListLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from that container
        // without adding it; addView below runs only for attachToParent true, and throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.billing_list_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillingListLayoutNewBinding bind(@NonNull View rootView) {
        // The nine lookups are passed positionally in the same order as the constructor's
        // parameters. The three TextView fields tv_title, tv_status and tv_do_not_show, like the
        // two ImageView ones, could be swapped without a compile error, so reordering either list
        // needs care. A view of the wrong class under an id throws ClassCastException here, and a
        // missing id yields null.
        return new BillingListLayoutNewBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_close), rootView.findViewById(R.id.video_view), rootView.findViewById(R.id.placeholder_image), rootView.findViewById(R.id.loading_view), rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.tv_status), rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.btn_buy), rootView.findViewById(R.id.tv_do_not_show));
    }
}
