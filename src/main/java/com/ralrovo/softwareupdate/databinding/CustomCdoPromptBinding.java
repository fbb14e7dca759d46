/*
 * Wraps an already inflated prompt whose root is a LinearLayout; bind only casts it and exposes no
 * child views.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CustomCdoPromptBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CustomCdoPromptBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomCdoPromptBinding bind(View rootView) {
    return new CustomCdoPromptBinding((LinearLayout) rootView);
  }
}
