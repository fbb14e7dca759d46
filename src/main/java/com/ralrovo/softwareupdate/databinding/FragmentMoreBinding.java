/*
 * Wraps a LinearLayout root and resolves one ImageView and seven TextViews once, in the
 * constructor. No lookup is checked, so a field is null when no child of the root carries its id,
 * and callers must test it before use.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout fragment_more (the More menu).
 */
public final class FragmentMoreBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView actionCross;
  public final TextView layoutAboutUs;
  public final TextView layoutFeedback;
  public final TextView layoutFreeApp;
  public final TextView layoutRate;
  public final TextView layoutRemoveAds;
  public final TextView layoutSetting;
  public final TextView layoutshare;

  /**
   * Each result is cast to its field's type on assignment, so a view with the right id but another
   * class throws ClassCastException here.
   */
  private FragmentMoreBinding(LinearLayout rootView) {
    this.rootView = rootView;
    actionCross = ViewBindings.findChildViewById(rootView, R.id.actionCross);
    layoutAboutUs = ViewBindings.findChildViewById(rootView, R.id.layoutAboutUs);
    layoutFeedback = ViewBindings.findChildViewById(rootView, R.id.layoutFeedback);
    layoutFreeApp = ViewBindings.findChildViewById(rootView, R.id.layoutFreeApp);
    layoutRate = ViewBindings.findChildViewById(rootView, R.id.layoutRate);
    layoutRemoveAds = ViewBindings.findChildViewById(rootView, R.id.layoutRemoveAds);
    layoutSetting = ViewBindings.findChildViewById(rootView, R.id.layoutSetting);
    layoutshare = ViewBindings.findChildViewById(rootView, R.id.layoutshare);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException when the root is not a LinearLayout.
   */
  public static FragmentMoreBinding bind(View rootView) {
    return new FragmentMoreBinding((LinearLayout) rootView);
  }
}
