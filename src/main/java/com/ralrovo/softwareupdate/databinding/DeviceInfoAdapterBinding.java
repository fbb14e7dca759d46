/*
 * Inflates device_info_adapter and binds its image and text views by ID, failing with a
 * NullPointerException that names the first missing one.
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
 * View binding of layout/device_info_adapter.xml, written by hand in the form view binding generates.
 */
public final class DeviceInfoAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imgDeviceInfo;

  public final AppCompatTextView textDeviceInfo;

  private DeviceInfoAdapterBinding(LinearLayout rootView,
      AppCompatImageView imgDeviceInfo,
      AppCompatTextView textDeviceInfo) {
    this.rootView = rootView;
    this.imgDeviceInfo = imgDeviceInfo;
    this.textDeviceInfo = textDeviceInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeviceInfoAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_info_adapter, parent, false);
    // Attaching after an unattached inflate keeps root as the row's own view; a true flag with a
    // null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeviceInfoAdapterBinding bind(View rootView) {
    // id holds the ID last looked up, so it names the missing view once a break leaves the labeled
    // block.
    int id;
    missingId:
    {
      id = R.id.imgDeviceInfo;
      AppCompatImageView imgDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceInfo == null) {
        break missingId;
      }

      id = R.id.textDeviceInfo;
      AppCompatTextView textDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceInfo == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws if the root is not a LinearLayout.
      return new DeviceInfoAdapterBinding((LinearLayout) rootView, imgDeviceInfo, textDeviceInfo);
    }
    // For example, with imgDeviceInfo found and textDeviceInfo absent, the message ends with the
    // resource name of R.id.textDeviceInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
