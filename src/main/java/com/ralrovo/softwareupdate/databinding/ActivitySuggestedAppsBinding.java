/*
 * Typed access to the suggested apps screen: the updated app's image, name, size and install date,
 * its buttons, and the recommended list with its ad area. Views are looked up once from the
 * inflated root, and a lookup that finds nothing leaves its field null.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout activity_suggested_apps (the screen after an app update).
 */
public final class ActivitySuggestedAppsBinding implements ViewBinding {
  /**
   * Root of activity_suggested_apps; the cast in inflate requires a LinearLayout.
   */
  private final LinearLayout rootView;
  public final LinearLayout adsRect;
  public final ImageView appImage;
  public final Button btnRemoveAds;
  public final Button buttonUpdate;
  public final LinearLayout cvRecommended;
  /**
   * List of recommended apps; this binding only exposes it, and its adapter is set elsewhere.
   */
  public final RecyclerView recommendedRecycle;
  public final Toolbar toolbar;
  public final TextView tvAppName;
  public final TextView tvAppSize;
  public final TextView tvInstallDate;

  /**
   * Private: only inflate calls it, so the root is always that layout's freshly inflated view.
   */
  private ActivitySuggestedAppsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // No null checks follow the lookups, so callers must allow for a field being null if its id is
    // not in the layout.
    adsRect = ViewBindings.findChildViewById(rootView, R.id.adsRect);
    appImage = ViewBindings.findChildViewById(rootView, R.id.appImage);
    btnRemoveAds = ViewBindings.findChildViewById(rootView, R.id.btnRemoveAds);
    buttonUpdate = ViewBindings.findChildViewById(rootView, R.id.buttonUpdate);
    cvRecommended = ViewBindings.findChildViewById(rootView, R.id.cvRecommended);
    recommendedRecycle = ViewBindings.findChildViewById(rootView, R.id.recommendedRecycle);
    toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    tvAppName = ViewBindings.findChildViewById(rootView, R.id.tvAppName);
    tvAppSize = ViewBindings.findChildViewById(rootView, R.id.tvAppSize);
    tvInstallDate = ViewBindings.findChildViewById(rootView, R.id.tvInstallDate);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with a null root and not attached, so the XML root's layout_ attributes get no parent
   * params here; the caller adds the returned view.
   */
  public static ActivitySuggestedAppsBinding inflate(LayoutInflater inflater) {
    return new ActivitySuggestedAppsBinding((LinearLayout) inflater.inflate(R.layout.activity_suggested_apps, null, false));
  }
}
