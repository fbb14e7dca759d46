/*
 * Wraps an already inflated row whose root is a LinearLayout; bind only casts it, exposes no child
 * views, and throws ClassCastException for another root type.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterSoftwareGridBinding implements ViewBinding {
  private final LinearLayout rootView;

  private AdapterSoftwareGridBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterSoftwareGridBinding bind(View rootView) {
    return new AdapterSoftwareGridBinding((LinearLayout) rootView);
  }
}
