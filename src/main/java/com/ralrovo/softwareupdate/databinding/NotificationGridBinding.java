/*
 * Wraps an already inflated grid notification view; bind casts the root to LinearLayout and
 * nothing else, so a different root type throws ClassCastException.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class NotificationGridBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationGridBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NotificationGridBinding bind(View rootView) {
    return new NotificationGridBinding((LinearLayout) rootView);
  }
}
