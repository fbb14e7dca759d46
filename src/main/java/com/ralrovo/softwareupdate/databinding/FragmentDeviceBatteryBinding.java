/*
 * Binding of the battery screen, built through bind on an already inflated view. Five text views
 * and the included ad block are looked up in order, and the first one missing stops the lookup
 * with an exception naming its id. The root must be a ScrollView.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_device_battery.xml, written by hand in the form view binding generates.
 */
public final class FragmentDeviceBatteryBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView modelNameTop;

  public final TextView batteryStatus;

  public final TextView batteryVoltage;

  public final TextView batteryHealth;

  public final TextView batteryTemp;

  /**
   * Binding of the included ad layout, made from the view with id llAds.
   */
  public final LayoutAdsWithButtonBinding llAds;

  /**
   * Private: bind calls it only after all six lookups succeeded, so none of the fields is null.
   */
  private FragmentDeviceBatteryBinding(ScrollView rootView,
      TextView modelNameTop,
      TextView batteryStatus,
      TextView batteryVoltage,
      TextView batteryHealth,
      TextView batteryTemp,
      LayoutAdsWithButtonBinding llAds) {
    this.rootView = rootView;
    this.modelNameTop = modelNameTop;
    this.batteryStatus = batteryStatus;
    this.batteryVoltage = batteryVoltage;
    this.batteryHealth = batteryHealth;
    this.batteryTemp = batteryTemp;
    this.llAds = llAds;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Order of lookups: modelNameTop, batteryStatus, batteryVoltage, batteryHealth, batteryTemp,
   * llAds; id is updated before each, so it always names the current one.
   */
  public static FragmentDeviceBatteryBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return; e.g. if batteryHealth is absent, the exception
    // names batteryHealth, and batteryTemp and llAds are not searched.
    missingId:
    {
      id = R.id.modelNameTop;
      TextView modelNameTop = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTop == null) {
        break missingId;
      }

      id = R.id.batteryStatus;
      TextView batteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatus == null) {
        break missingId;
      }

      id = R.id.batteryVoltage;
      TextView batteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (batteryVoltage == null) {
        break missingId;
      }

      id = R.id.batteryHealth;
      TextView batteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (batteryHealth == null) {
        break missingId;
      }

      id = R.id.batteryTemp;
      TextView batteryTemp = ViewBindings.findChildViewById(rootView, id);
      if (batteryTemp == null) {
        break missingId;
      }

      id = R.id.llAds;
      // Looked up as a plain View because it is an included layout's root, then wrapped by that
      // layout's bind.
      View llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }
      LayoutAdsWithButtonBinding binding_llAds = LayoutAdsWithButtonBinding.bind(llAds);

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentDeviceBatteryBinding((ScrollView) rootView, modelNameTop, batteryStatus, batteryVoltage, batteryHealth, batteryTemp, binding_llAds);
    }
    // The numeric id is turned back into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
