/*
 * Binds an existing app bar view. All four child views are required, and bind fails on the first
 * one missing instead of returning a binding with null fields.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * The main screen's app bar: toolbar row with the remove-ads button, and the banner holder.
 */
public final class AppBarMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  /**
   * Typed only as View, so the layout may use any view class for it.
   */
  public final View removeAds;

  public final LinearLayout adsBanner;

  public final RelativeLayout rlToolbar;

  private AppBarMainBinding(LinearLayout rootView, Toolbar toolbar, View removeAds,
      LinearLayout adsBanner, RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.removeAds = removeAds;
    this.adsBanner = adsBanner;
    this.rlToolbar = rlToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * ids and views share indices, and the constructor call below casts by those positions, so
   * reordering one array means reordering the casts too.
   */
  public static AppBarMainBinding bind(View rootView) {
    int[] ids = {R.id.toolbar, R.id.removeAds, R.id.adsBanner, R.id.rlToolbar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Stops at the first missing id: if removeAds is absent, the message names that resource and
      // rlToolbar is never looked up.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // ClassCastException if the root or a found view has a type other than its cast.
    return new AppBarMainBinding((LinearLayout) rootView, (Toolbar) views[0], views[1],
        (LinearLayout) views[2], (RelativeLayout) views[3]);
  }
}
