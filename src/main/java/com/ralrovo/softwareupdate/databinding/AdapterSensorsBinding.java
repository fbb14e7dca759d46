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
 * Row binding for a single sensor entry, keeping its root and text.
 */
public final class AdapterSensorsBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatTextView text;

  public AdapterSensorsBinding(LinearLayout rootView, AppCompatTextView text) {
    this.root = rootView;
    this.text = text;
  }

  /**
   * Inflates without attaching, so parent only supplies layout params and the caller adds the row.
   */
  public static AdapterSensorsBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.adapter_sensors, parent, false);
    int id;
    missingId:
    {
      id = R.id.img_sensors;
      // The image is only checked for presence. If it is missing, binding fails before the text
      // lookup.
      if ((AppCompatImageView) ViewBindings.a(id, root) == null) {
        break missingId;
      }

      id = R.id.text_sensors;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.a(id, root);
      if (text == null) {
        break missingId;
      }

      return new AdapterSensorsBinding((LinearLayout) root, text);
    }
    // id still holds the last ID tried, so the message names the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
