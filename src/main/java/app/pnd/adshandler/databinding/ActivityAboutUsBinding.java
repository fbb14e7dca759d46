/*
 * Wraps the about-page layout so callers reach its back icon and four text views through fields
 * instead of repeated lookups. The static inflate builds the view tree and hands its root to the
 * private constructor, which resolves every child once, so the fields stay fixed for the binding's
 * life.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pnd.adshandler.R;

/**
 * View binding of layout activity_about_us (the engine's about page).
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivBack;
  public final TextView tvAppName;
  public final TextView tvPrivacy;
  public final TextView tvTerms;
  public final TextView tvVersion;

  private ActivityAboutUsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // ViewBindings.findChildViewById searches beneath the root's children and may return null, so
    // a layout without one of these ids leaves that field null.
    ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
    tvAppName = ViewBindings.findChildViewById(rootView, R.id.tvAppName);
    tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tvPrivacy);
    tvTerms = ViewBindings.findChildViewById(rootView, R.id.tvTerms);
    tvVersion = ViewBindings.findChildViewById(rootView, R.id.tvVersion);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and the cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityAboutUsBinding((LinearLayout) inflater.inflate(R.layout.activity_about_us, null, false));
  }
}
