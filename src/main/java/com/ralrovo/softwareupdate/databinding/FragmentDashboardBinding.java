package com.ralrovo.softwareupdate.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Dashboard fragment root holding the included app-update and permission layouts, plus a recycler.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  public final LinearLayout root;

  public final LayoutAppUpdateDashboardBinding appUpdateLayout;

  public final LayoutPermissionDashboardBinding permissionLayout;

  public final RecyclerView recycler;

  /**
   * The two included layouts come before the recycler, matching the field order.
   */
  public FragmentDashboardBinding(
      LinearLayout rootView,
      LayoutAppUpdateDashboardBinding appUpdateLayout,
      LayoutPermissionDashboardBinding permissionLayout,
      RecyclerView recycler) {
    this.root = rootView;
    this.appUpdateLayout = appUpdateLayout;
    this.permissionLayout = permissionLayout;
    this.recycler = recycler;
  }
}
