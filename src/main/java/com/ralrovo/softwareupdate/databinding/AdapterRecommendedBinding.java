/*
 * Holds a recommended row's button, image and text, found by ID in an already inflated view whose
 * LinearLayout root is stored as ll and returned by getRoot.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralrovo.softwareupdate.R;

public final class AdapterRecommendedBinding implements ViewBinding {
  public final MaterialButton btnRecommend1;

  public final AppCompatImageView ivRecommend1;

  public final LinearLayout ll;

  public final AppCompatTextView tvRecommend1;

  public AdapterRecommendedBinding(
      MaterialButton btnRecommend1,
      AppCompatImageView ivRecommend1,
      LinearLayout ll,
      AppCompatTextView tvRecommend1) {
    this.btnRecommend1 = btnRecommend1;
    this.ivRecommend1 = ivRecommend1;
    this.ll = ll;
    this.tvRecommend1 = tvRecommend1;
  }

  @Override
  public LinearLayout getRoot() {
    return ll;
  }

  /**
   * Binds a row inflated from adapter_recommended, whose root is the ll container.
   */
  public static AdapterRecommendedBinding bind(View rootView) {
    // No lookup is checked here, so an absent ID leaves that field null instead of throwing, while
    // a root that is not a LinearLayout fails the cast.
    return new AdapterRecommendedBinding(
        ViewBindings.findChildViewById(rootView, R.id.btnRecommend1),
        ViewBindings.findChildViewById(rootView, R.id.ivRecommend1),
        (LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.tvRecommend1));
  }
}
