package com.ralrovo.softwareupdate.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One storage info row with an icon, a title and a subtitle.
 */
public final class AdapterStorageInfoBinding implements ViewBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  /**
   * The three views follow rootView in the same order as the fields.
   */
  public AdapterStorageInfoBinding(
      ConstraintLayout rootView,
      AppCompatImageView icon,
      AppCompatTextView title,
      AppCompatTextView subtitle) {
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
