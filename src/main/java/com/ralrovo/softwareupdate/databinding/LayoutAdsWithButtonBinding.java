package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * Ad rectangle plus a remove-ads button, both taken from one layout.
 */
public final class LayoutAdsWithButtonBinding implements ViewBinding {
  public final LinearLayout adsRect;

  public final AppCompatButton removeAdsButton;

  public LayoutAdsWithButtonBinding(
      LinearLayout adsRect,
      AppCompatButton removeAdsButton) {
    this.adsRect = adsRect;
    this.removeAdsButton = removeAdsButton;
  }

  /**
   * Binds an already inflated view. If a required ID is absent, it throws NullPointerException
   * naming that ID.
   */
  public static LayoutAdsWithButtonBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.adsRect;
      LinearLayout adsRect = (LinearLayout) ViewBindings.a(id, rootView);
      if (adsRect == null) {
        break missingId;
      }

      // Reached only once adsRect was found, so a missing button is the one reported.
      id = R.id.btn_remove_ads;
      AppCompatButton removeAdsButton = (AppCompatButton) ViewBindings.a(id, rootView);
      if (removeAdsButton == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout view = (RelativeLayout) rootView;

      return new LayoutAdsWithButtonBinding(adsRect, removeAdsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
