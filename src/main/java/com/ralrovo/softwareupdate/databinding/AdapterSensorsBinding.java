/*
 * Inflates adapter_sensors and binds its icon and label, stopping with a NullPointerException that
 * names the first required ID not found.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/adapter_sensors.xml, written by hand in the form view binding generates.
 */
public final class AdapterSensorsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imgSensors;

  /**
   * Bound from R.id.text_sensors, so the field name and the layout ID differ.
   */
  public final AppCompatTextView text;

  private AdapterSensorsBinding(LinearLayout rootView,
      AppCompatImageView imgSensors,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.imgSensors = imgSensors;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists here, so callers must pass a parent and the attach
   * flag; a true flag with a null parent throws.
   */
  public static AdapterSensorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sensors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterSensorsBinding bind(View rootView) {
    // id tracks the ID last looked up, and each break skips the return, so the code after the
    // block only runs for a missing view.
    int id;
    missingId:
    {
      id = R.id.img_sensors;
      AppCompatImageView imgSensors = ViewBindings.findChildViewById(rootView, id);
      if (imgSensors == null) {
        break missingId;
      }

      id = R.id.text_sensors;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AdapterSensorsBinding((LinearLayout) rootView, imgSensors, text);
    }
    // For example, if img_sensors is present but text_sensors is absent, the message ends with the
    // resource name of R.id.text_sensors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
