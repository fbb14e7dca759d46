/*
 * Wraps an already inflated list row with a LinearLayout root; bind performs the cast and nothing
 * else, so no child views are reachable through this binding.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterSoftwareListBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdapterSoftwareListBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterSoftwareListBinding bind(View rootView) {
    return new AdapterSoftwareListBinding((LinearLayout) rootView);
  }
}
