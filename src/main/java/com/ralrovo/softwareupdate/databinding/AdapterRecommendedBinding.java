package com.ralrovo.softwareupdate.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * One recommended row with its button, icon, container and text.
 */
public final class AdapterRecommendedBinding implements ViewBinding {
  public final MaterialButton button;

  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final AppCompatTextView text;

  /**
   * Callers must pass the button first, then the icon, container and text.
   */
  public AdapterRecommendedBinding(
      MaterialButton button,
      AppCompatImageView icon,
      LinearLayout container,
      AppCompatTextView text) {
    this.button = button;
    this.icon = icon;
    this.container = container;
    this.text = text;
  }
}
