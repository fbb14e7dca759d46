package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Dashboard fragment holding the banner, the included app-update and permission layouts, plus a
 * recycler. DashboardFragment builds it by hand from the views it looked up.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  public final LinearLayout adsBanner;

  public final LayoutAppUpdateDashboardBinding appUpdateLayout;

  public final LayoutPermissionDashboardBinding permissionLayout;

  public final RecyclerView mRecyclerView;

  /**
   * The two included layouts come before the recycler, matching the field order.
   */
  public FragmentDashboardBinding(
      LinearLayout adsBanner,
      LayoutAppUpdateDashboardBinding appUpdateLayout,
      LayoutPermissionDashboardBinding permissionLayout,
      RecyclerView mRecyclerView) {
    this.adsBanner = adsBanner;
    this.appUpdateLayout = appUpdateLayout;
    this.permissionLayout = permissionLayout;
    this.mRecyclerView = mRecyclerView;
  }

  /** The layout's root, the NestedScrollView that holds the banner. */
  @Override
  public NestedScrollView getRoot() {
    View view = adsBanner;
    while (!(view instanceof NestedScrollView)) view = (View) view.getParent();
    return (NestedScrollView) view;
  }
}
