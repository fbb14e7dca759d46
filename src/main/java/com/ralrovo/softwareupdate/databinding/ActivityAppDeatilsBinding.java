/*
 * Holds typed references to the views of the app details layout, found by id once when the binding
 * is built from a freshly inflated root. The lookups are not checked, so a field is null when the
 * layout lacks that id. The included ad block is wrapped in a binding of its own.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout activity_app_deatils (the app details screen).
 */
public final class ActivityAppDeatilsBinding implements ViewBinding {
  /**
   * The inflated root; the constructor's parameter type requires the layout's root to be a
   * LinearLayout.
   */
  private final LinearLayout rootView;
  public final LinearLayout adsbanner;
  public final ImageView appImage;
  public final Button buttonLaunch;
  public final Button buttonPermission;
  public final Button buttonUninstall;
  public final Button buttonUpdate;
  public final LinearLayout cvCheck;
  /**
   * Binding of the included ad layout, not a plain view.
   */
  public final LayoutAdsWithButtonBinding llAds;
  public final Toolbar toolbar;
  public final TextView tvAppName;
  public final TextView tvAppSize;
  public final TextView tvAvailableVersion;
  public final TextView tvCurrentVersion;
  public final TextView tvInstallDate;
  public final TextView tvLastCheck;

  /**
   * Private: only inflate creates instances, so the root always comes from activity_app_deatils.
   */
  private ActivityAppDeatilsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup searches the root's children by id; an id not found yields null in the field
    // rather than an error.
    adsbanner = ViewBindings.findChildViewById(rootView, R.id.adsbanner);
    appImage = ViewBindings.findChildViewById(rootView, R.id.appImage);
    buttonLaunch = ViewBindings.findChildViewById(rootView, R.id.buttonLaunch);
    buttonPermission = ViewBindings.findChildViewById(rootView, R.id.buttonPermission);
    buttonUninstall = ViewBindings.findChildViewById(rootView, R.id.buttonUninstall);
    buttonUpdate = ViewBindings.findChildViewById(rootView, R.id.buttonUpdate);
    cvCheck = ViewBindings.findChildViewById(rootView, R.id.cvCheck);
    // Whatever the llAds lookup returns is handed straight to the included layout's bind.
    llAds = LayoutAdsWithButtonBinding.bind(ViewBindings.findChildViewById(rootView, R.id.llAds));
    toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    tvAppName = ViewBindings.findChildViewById(rootView, R.id.tvAppName);
    tvAppSize = ViewBindings.findChildViewById(rootView, R.id.tvAppSize);
    tvAvailableVersion = ViewBindings.findChildViewById(rootView, R.id.tvAvailableVersion);
    tvCurrentVersion = ViewBindings.findChildViewById(rootView, R.id.tvCurrentVersion);
    tvInstallDate = ViewBindings.findChildViewById(rootView, R.id.tvInstallDate);
    tvLastCheck = ViewBindings.findChildViewById(rootView, R.id.tvLastCheck);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAppDeatilsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root receives layout params suited to that
    // parent; it is added afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_deatils, parent, false);
    if (attachToParent) parent.addView(root);
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityAppDeatilsBinding((LinearLayout) root);
  }
}
