/*
 * Inflates activity_main and binds it by looking up the app bar and web view container by ID; the
 * app bar view is handed to AppBarMainBinding.bind so its children are bound in turn, and a
 * missing view stops binding with a NullPointerException.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * Main screen binding holding the app bar binding and the web view container.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarMainBinding appBar;

  public final FrameLayout webViewContainer;

  public ActivityMainBinding(
      ConstraintLayout rootView,
      AppBarMainBinding appBar,
      FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    View appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
    FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, R.id.webViewContainer);
    // Both views are checked before either is used; if both are missing, the message names appBar
    // because the ternary tests it first.
    if (appBar == null || webViewContainer == null) {
      int id = appBar == null ? R.id.appBar : R.id.webViewContainer;
      // getResourceName returns the full package:type/entry form of the ID, so the message shows
      // which layout entry is absent.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast throws if the layout's root is not a ConstraintLayout.
    return new ActivityMainBinding((ConstraintLayout) rootView, AppBarMainBinding.bind(appBar), webViewContainer);
  }
}
