package com.ralrovo.softwareupdate.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Tools screen binding with a toolbar, a tools list and a content frame.
 */
public final class ActivityShowToolsBinding implements ViewBinding {
  public final FrameLayout contentFrame;

  public final LinearLayout toolsList;

  public final MaterialToolbar toolbar;

  /**
   * Arguments pass the tools list before the content frame, unlike the field order.
   */
  public ActivityShowToolsBinding(
      RelativeLayout rootView,
      LinearLayout toolsList,
      FrameLayout contentFrame,
      MaterialToolbar toolbar) {
    this.toolsList = toolsList;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }
}
