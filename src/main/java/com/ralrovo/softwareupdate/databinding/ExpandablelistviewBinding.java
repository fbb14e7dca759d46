/*
 * The layout's root is itself a TextView, so this binding has no children; bind casts the view and
 * throws ClassCastException for any other type.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ExpandablelistviewBinding implements ViewBinding {
  private final TextView rootView;

  private ExpandablelistviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ExpandablelistviewBinding bind(View rootView) {
    return new ExpandablelistviewBinding((TextView) rootView);
  }
}
