package com.ralrovo.softwareupdate.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * One dashboard tool item. Its icon and title are set once here.
 */
public final class AdapterDashboardToolsBinding implements ViewBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public AdapterDashboardToolsBinding(
      AppCompatImageView icon, AppCompatTextView title) {
    this.icon = icon;
    this.title = title;
  }
}
