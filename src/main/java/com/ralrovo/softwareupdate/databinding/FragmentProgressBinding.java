/*
 * Resolves two ImageViews, two TextViews, a ProgressBar, a LinearLayout and a Button under a
 * LinearLayout root, once, in the constructor. Nothing is checked: a field is null when no child
 * of the root has its id, so each use needs a null test.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout fragment_progress (the update scan).
 */
public final class FragmentProgressBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView appIcon;
  public final TextView appName;
  public final ProgressBar mProgressBar;
  public final TextView progressTitle;
  public final LinearLayout adsRect;
  public final ImageView ivCross;
  public final Button btnRemoveAds;

  /**
   * A view found under the right id but of another class throws ClassCastException at its
   * assignment, because the generic lookup result is cast to the field type.
   */
  private FragmentProgressBinding(LinearLayout rootView) {
    this.rootView = rootView;
    appIcon = ViewBindings.findChildViewById(rootView, R.id.appIcon);
    appName = ViewBindings.findChildViewById(rootView, R.id.appName);
    mProgressBar = ViewBindings.findChildViewById(rootView, R.id.mProgressBar);
    progressTitle = ViewBindings.findChildViewById(rootView, R.id.progressTitle);
    adsRect = ViewBindings.findChildViewById(rootView, R.id.adsRect);
    ivCross = ViewBindings.findChildViewById(rootView, R.id.ivCross);
    btnRemoveAds = ViewBindings.findChildViewById(rootView, R.id.btnRemoveAds);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Casts the root; any other type throws ClassCastException.
   */
  public static FragmentProgressBinding bind(View rootView) {
    return new FragmentProgressBinding((LinearLayout) rootView);
  }
}
