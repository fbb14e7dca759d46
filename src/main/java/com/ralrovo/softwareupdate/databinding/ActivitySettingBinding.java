/*
 * Typed access to the settings screen's views: a toggle, five radio buttons with their group, and
 * the caller ID row, all looked up once from the inflated root. The lookups are not checked, so an
 * id absent from the layout leaves its field null.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout activity_setting (notification switch, reminder interval, caller ID).
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of activity_setting; the cast in inflate requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;
  public final LinearLayout adsbanner;
  public final RadioButton radioButton;
  public final RadioButton radioButton1;
  public final RadioButton radioButton2;
  public final RadioButton radioButton3;
  public final RadioButton radioButton4;
  public final RadioGroup radioGroup;
  public final RelativeLayout rlCallerId;
  public final SwitchCompat toggleButton;
  public final Toolbar toolbar;

  /**
   * Private: built only from inflate, which always passes the root of activity_setting.
   */
  private ActivitySettingBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // findChildViewById returns null for an id it cannot find, and nothing here checks the result.
    adsbanner = ViewBindings.findChildViewById(rootView, R.id.adsbanner);
    radioButton = ViewBindings.findChildViewById(rootView, R.id.radioButton);
    radioButton1 = ViewBindings.findChildViewById(rootView, R.id.radioButton1);
    radioButton2 = ViewBindings.findChildViewById(rootView, R.id.radioButton2);
    radioButton3 = ViewBindings.findChildViewById(rootView, R.id.radioButton3);
    radioButton4 = ViewBindings.findChildViewById(rootView, R.id.radioButton4);
    radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
    rlCallerId = ViewBindings.findChildViewById(rootView, R.id.rlCallerId);
    toggleButton = ViewBindings.findChildViewById(rootView, R.id.toggleButton);
    toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no parent: the layout is inflated with a null root, so the root's own layout_ attributes
   * get no parent params here and the view is returned unattached for the caller to place.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivitySettingBinding((LinearLayout) inflater.inflate(R.layout.activity_setting, null, false));
  }
}
