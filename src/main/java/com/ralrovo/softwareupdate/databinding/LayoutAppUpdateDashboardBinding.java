/*
 * Holds one MaterialButton, five AppCompatImageViews and an AppCompatTextView, along with their
 * ConstraintLayout root, all passed in by a caller. It does no lookups and has no bind method, and
 * getRoot returns the root it was given.
 */
package com.ralrovo.softwareupdate.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Update card on the dashboard: the scan button, five app icons and the "+N More" count.
 */
public final class LayoutAppUpdateDashboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnUpdate;

  public final AppCompatImageView ivInstall1;

  public final AppCompatImageView ivInstall2;

  public final AppCompatImageView ivInstall3;

  public final AppCompatImageView ivInstall4;

  public final AppCompatImageView ivInstall5;

  public final AppCompatTextView tvAppCount;

  /**
   * Arguments are stored unchecked. The root is the second parameter, after btnUpdate, and the
   * five image parameters share one type, so a misordered call compiles and misassigns fields.
   */
  public LayoutAppUpdateDashboardBinding(MaterialButton btnUpdate, ConstraintLayout rootView,
      AppCompatImageView ivInstall1, AppCompatImageView ivInstall2, AppCompatImageView ivInstall3,
      AppCompatImageView ivInstall4, AppCompatImageView ivInstall5, AppCompatTextView tvAppCount) {
    this.btnUpdate = btnUpdate;
    this.rootView = rootView;
    this.ivInstall1 = ivInstall1;
    this.ivInstall2 = ivInstall2;
    this.ivInstall3 = ivInstall3;
    this.ivInstall4 = ivInstall4;
    this.ivInstall5 = ivInstall5;
    this.tvAppCount = tvAppCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
