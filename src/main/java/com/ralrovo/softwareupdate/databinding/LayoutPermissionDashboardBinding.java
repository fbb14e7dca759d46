/*
 * Pairs a permission button with its ConstraintLayout root; with no bind or inflate method, the
 * caller supplies both views already found, and getRoot returns the root it was given.
 */
package com.ralrovo.softwareupdate.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutPermissionDashboardBinding implements ViewBinding {
  public final MaterialButton btnPermission;

  private final ConstraintLayout root;

  public LayoutPermissionDashboardBinding(
      MaterialButton btnPermission, ConstraintLayout root) {
    this.root = root;
    this.btnPermission = btnPermission;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
