/*
 * Wraps an already inflated prompt with a LinearLayout root; bind is a cast only and exposes no
 * child views.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PromptLimitExceedBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PromptLimitExceedBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PromptLimitExceedBinding bind(View rootView) {
    return new PromptLimitExceedBinding((LinearLayout) rootView);
  }
}
