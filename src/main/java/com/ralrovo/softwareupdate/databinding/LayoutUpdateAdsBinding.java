/*
 * Wraps a LinearLayout root and resolves one LinearLayout and one Button among its children in the
 * constructor. Neither lookup is checked, so either field is null when its id is absent.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout layout_update_ads (ad container and buy button of the update centre).
 */
public final class LayoutUpdateAdsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout adsContainer;
  public final Button adsButton;

  private LayoutUpdateAdsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    adsContainer = ViewBindings.findChildViewById(rootView, R.id.adsContainer);
    adsButton = ViewBindings.findChildViewById(rootView, R.id.adsButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Casts the given view to LinearLayout, throwing ClassCastException for any other type.
   */
  public static LayoutUpdateAdsBinding bind(View rootView) {
    return new LayoutUpdateAdsBinding((LinearLayout) rootView);
  }
}
