/*
 * Wraps an already inflated notification view with a LinearLayout root; bind only casts it and
 * exposes no child views.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class NotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationBinding bind(View rootView) {
    return new NotificationBinding((LinearLayout) rootView);
  }
}
