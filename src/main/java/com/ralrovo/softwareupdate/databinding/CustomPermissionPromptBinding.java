/*
 * Holds the custom_permission_prompt tree, a LinearLayout root with no child fields; both inflate
 * overloads end in bind, which only casts the root.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralrovo.softwareupdate.R;

public final class CustomPermissionPromptBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CustomPermissionPromptBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomPermissionPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomPermissionPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_permission_prompt, parent, false);
    // Attaching by hand after an unattached inflate keeps bind on the layout's own root; a true
    // flag with a null parent throws.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static CustomPermissionPromptBinding bind(View rootView) {
    return new CustomPermissionPromptBinding((LinearLayout) rootView);
  }
}
