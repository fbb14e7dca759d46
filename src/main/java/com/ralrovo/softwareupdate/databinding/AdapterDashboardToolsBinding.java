/*
 * Holds a dashboard tools row's icon and name views, looked up by ID in a view the caller has
 * already inflated, since this binding has no inflate method.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

public final class AdapterDashboardToolsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivApp;

  public final AppCompatTextView tvAppName;

  public AdapterDashboardToolsBinding(
      LinearLayout rootView, AppCompatImageView ivApp, AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.tvAppName = tvAppName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterDashboardToolsBinding bind(View rootView) {
    AppCompatImageView ivApp = ViewBindings.findChildViewById(rootView, R.id.ivApp);
    AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tvAppName);
    // Both IDs are required; when both are missing, ivApp is the one reported because it is tested
    // first.
    if (ivApp == null || tvAppName == null) {
      int id = ivApp == null ? R.id.ivApp : R.id.tvAppName;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast throws ClassCastException if the row root is not a LinearLayout.
    return new AdapterDashboardToolsBinding((LinearLayout) rootView, ivApp, tvAppName);
  }
}
