/*
 * Binds an already inflated sensors fragment view: the ad banner container and the sensors
 * RecyclerView are looked up by ID, and the first one missing stops binding with a
 * NullPointerException.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_sensors.xml, written by hand in the form view binding generates.
 */
public final class FragmentSensorsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout adsbanner;

  public final RecyclerView rvSensors;

  private FragmentSensorsBinding(LinearLayout rootView,
      LinearLayout adsbanner,
      RecyclerView rvSensors) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.rvSensors = rvSensors;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSensorsBinding bind(View rootView) {
    int id;
    // id keeps the ID last looked up, so after a break the message names the missing view, for
    // example R.id.rvSensors when only the list is absent.
    missingId:
    {
      id = R.id.adsbanner;
      LinearLayout adsbanner = ViewBindings.findChildViewById(rootView, id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.rvSensors;
      RecyclerView rvSensors = ViewBindings.findChildViewById(rootView, id);
      if (rvSensors == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new FragmentSensorsBinding((LinearLayout) rootView, adsbanner, rvSensors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
