package com.ralrovo.softwareupdate.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the top and bottom ad containers, both linear layouts.
 */
public final class AdsLayoutBinding implements ViewBinding {
  public final LinearLayout topAdContainer;

  public final LinearLayout bottomAdContainer;

  public AdsLayoutBinding(
      LinearLayout topAdContainer,
      LinearLayout bottomAdContainer) {
    this.topAdContainer = topAdContainer;
    this.bottomAdContainer = bottomAdContainer;
  }
}
