package com.ralrovo.softwareupdate.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One device info row. root is the rootView passed in, kept alongside its icon and text.
 */
public final class DeviceInfoAdapterBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView icon;

  public final AppCompatTextView text;

  public DeviceInfoAdapterBinding(
      ConstraintLayout rootView,
      AppCompatImageView icon,
      AppCompatTextView text) {
    this.root = rootView;
    this.icon = icon;
    this.text = text;
  }
}
