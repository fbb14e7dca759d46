package com.ralrovo.softwareupdate.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Main screen binding holding the app bar binding and the content frame.
 */
public final class ActivityMainBinding implements ViewBinding {
  public final AppBarMainBinding appBarMain;

  public final FrameLayout contentFrame;

  public ActivityMainBinding(
      ConstraintLayout rootView,
      AppBarMainBinding appBarMain,
      FrameLayout contentFrame) {
    this.appBarMain = appBarMain;
    this.contentFrame = contentFrame;
  }
}
