/*
 * Wraps an already inflated filter view with a LinearLayout root; bind is a cast only, so a
 * different root type throws ClassCastException.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CustomSuFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CustomSuFilterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomSuFilterBinding bind(View rootView) {
    return new CustomSuFilterBinding((LinearLayout) rootView);
  }
}
