/*
 * Binds an already inflated layout holding an ad container and a remove-ads button under a
 * RelativeLayout root, looking both up by ID and stopping at the first missing one.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

public final class LayoutAdsWithButtonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout adsRect;

  /**
   * Bound from R.id.btn_remove_ads, so the field name and the layout ID differ.
   */
  public final AppCompatButton removeAdsButton;

  public LayoutAdsWithButtonBinding(
      RelativeLayout rootView,
      LinearLayout adsRect,
      AppCompatButton removeAdsButton) {
    this.rootView = rootView;
    this.adsRect = adsRect;
    this.removeAdsButton = removeAdsButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutAdsWithButtonBinding bind(View rootView) {
    int id;
    // id keeps the ID last looked up; a break skips the return and the throw names that ID.
    missingId:
    {
      id = R.id.adsRect;
      LinearLayout adsRect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsRect == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads;
      AppCompatButton removeAdsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      RelativeLayout view = (RelativeLayout) rootView;

      return new LayoutAdsWithButtonBinding(view, adsRect, removeAdsButton);
    }
    // For example, with adsRect present but the button absent, the message ends with the resource
    // name of R.id.btn_remove_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
