/*
 * Holds the privacy_policy_prompt tree, a LinearLayout root without child fields; each inflate
 * overload finishes in bind, which does no more than cast the root.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralrovo.softwareupdate.R;

public final class PrivacyPolicyPromptBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PrivacyPolicyPromptBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PrivacyPolicyPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivacyPolicyPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy_prompt, parent, false);
    // Inflating unattached and then adding the root by hand means bind receives the prompt's own
    // root; a true flag with a null parent throws.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static PrivacyPolicyPromptBinding bind(View rootView) {
    return new PrivacyPolicyPromptBinding((LinearLayout) rootView);
  }
}
