package com.ralrovo.softwareupdate.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Camera info fragment with tabs paired to a ViewPager2 inside a linear root.
 */
public final class FragmentCameraInfoBinding implements ViewBinding {
  public final LinearLayout root;

  public final TabLayout tabs;

  public final ViewPager2 pager;

  public FragmentCameraInfoBinding(
      LinearLayout rootView,
      AppCompatTextView textView,
      TabLayout tabs,
      ViewPager2 pager) {
    this.root = rootView;
    this.tabs = tabs;
    this.pager = pager;
  }
}
