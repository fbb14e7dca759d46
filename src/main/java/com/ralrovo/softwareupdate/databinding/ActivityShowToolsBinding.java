/*
 * inflate builds activity_show_tools and passes its root to bind, which collects the toolbar, the
 * ad banner LinearLayout and the content FrameLayout by ID and stops at the first one not found.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/activity_show_tools.xml, written by hand in the form view binding generates.
 */
public final class ActivityShowToolsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialToolbar toolbar;

  public final LinearLayout adsbanner;

  public final FrameLayout container;

  private ActivityShowToolsBinding(RelativeLayout rootView,
      MaterialToolbar toolbar,
      LinearLayout adsbanner,
      FrameLayout container) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.adsbanner = adsbanner;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityShowToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShowToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_tools, parent, false);
    // Added after an unattached inflate, so root stays the layout's own top view when handed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShowToolsBinding bind(View rootView) {
    // id always holds the ID looked up last, so after any break it names the view that was
    // missing.
    int id;
    // Every break leaves the labeled block and skips its return, so the code after the block runs
    // only when a lookup fails.
    missingId:
    {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.adsbanner;
      LinearLayout adsbanner = ViewBindings.findChildViewById(rootView, id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityShowToolsBinding((RelativeLayout) rootView, toolbar, adsbanner, container);
    }
    // For example, with toolbar and adsbanner present but container absent, id is R.id.container
    // here and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
