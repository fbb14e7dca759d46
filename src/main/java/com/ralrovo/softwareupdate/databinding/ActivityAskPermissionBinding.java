/*
 * Holds the activity_ask_permission tree, a LinearLayout root with no child fields; both inflate
 * overloads end in bind, which only casts the root.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralrovo.softwareupdate.R;

public final class ActivityAskPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityAskPermissionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAskPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAskPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_permission, parent, false);
    // The layout is inflated unattached and added by hand so bind gets the layout's own root;
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ActivityAskPermissionBinding bind(View rootView) {
    return new ActivityAskPermissionBinding((LinearLayout) rootView);
  }
}
