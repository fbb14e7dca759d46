/*
 * Resolves a Toolbar, a TextView, four ImageViews, three CardViews and a nested ads binding under
 * a LinearLayout root, all in the constructor. No lookup is checked, so callers must allow for
 * null fields. bind only casts the root.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout fragment_update_center (the update centre).
 */
public final class FragmentUpdateCenterBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  public final TextView tvInstallData;
  public final ImageView ivInstall1;
  public final ImageView ivInstall2;
  public final ImageView ivInstall3;
  public final ImageView ivInstall4;
  public final LayoutUpdateAdsBinding llAds;
  public final CardView cvInstall;
  public final CardView cvSystem;
  public final CardView cvOs;

  private FragmentUpdateCenterBinding(LinearLayout rootView) {
    this.rootView = rootView;
    toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    tvInstallData = ViewBindings.findChildViewById(rootView, R.id.tvInstallData);
    ivInstall1 = ViewBindings.findChildViewById(rootView, R.id.ivInstall1);
    ivInstall2 = ViewBindings.findChildViewById(rootView, R.id.ivInstall2);
    ivInstall3 = ViewBindings.findChildViewById(rootView, R.id.ivInstall3);
    ivInstall4 = ViewBindings.findChildViewById(rootView, R.id.ivInstall4);
    // Uses View.findViewById, which also checks the root itself, instead of findChildViewById. The
    // result goes straight to LayoutUpdateAdsBinding.bind, which casts it to LinearLayout, so the
    // include's root must be a LinearLayout or a ClassCastException follows.
    llAds = LayoutUpdateAdsBinding.bind(rootView.findViewById(R.id.llAds));
    cvInstall = ViewBindings.findChildViewById(rootView, R.id.cvInstall);
    cvSystem = ViewBindings.findChildViewById(rootView, R.id.cvSystem);
    cvOs = ViewBindings.findChildViewById(rootView, R.id.cvOs);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException when the root is not a LinearLayout.
   */
  public static FragmentUpdateCenterBinding bind(View rootView) {
    return new FragmentUpdateCenterBinding((LinearLayout) rootView);
  }
}
