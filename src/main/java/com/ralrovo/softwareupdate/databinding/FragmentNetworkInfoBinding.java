/*
 * Resolves eight TextViews and an included ads layout beneath a ScrollView root and holds them as
 * final fields. Instances come only from bind, which either succeeds with every field set or
 * throws naming the first id it could not find. getRoot returns the root for the fragment to
 * display.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_network_info.xml, written by hand in the form view binding generates.
 */
public final class FragmentNetworkInfoBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView modelNameTop;

  public final TextView connectionStatus;

  public final TextView dataType;

  public final TextView networkType;

  public final TextView ssid;

  public final TextView ipAddress;

  public final TextView macAddress;

  public final TextView linkSpeed;

  /**
   * Wraps the included layout in its own binding, so the include's inner views are reached through
   * llAds rather than searched again.
   */
  public final LayoutAdsWithButtonBinding llAds;

  private FragmentNetworkInfoBinding(ScrollView rootView,
      TextView modelNameTop,
      TextView connectionStatus,
      TextView dataType,
      TextView networkType,
      TextView ssid,
      TextView ipAddress,
      TextView macAddress,
      TextView linkSpeed,
      LayoutAdsWithButtonBinding llAds) {
    this.rootView = rootView;
    this.modelNameTop = modelNameTop;
    this.connectionStatus = connectionStatus;
    this.dataType = dataType;
    this.networkType = networkType;
    this.ssid = ssid;
    this.ipAddress = ipAddress;
    this.macAddress = macAddress;
    this.linkSpeed = linkSpeed;
    this.llAds = llAds;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and each stores its id first, so the break leaves id on the first
   * missing view. If ssid and linkSpeed are both absent, ssid is checked earlier and is the one
   * named in the exception.
   */
  public static FragmentNetworkInfoBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.modelNameTop;
      TextView modelNameTop = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTop == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.dataType;
      TextView dataType = ViewBindings.findChildViewById(rootView, id);
      if (dataType == null) {
        break missingId;
      }

      id = R.id.networkType;
      TextView networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      id = R.id.ssid;
      TextView ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.macAddress;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.linkSpeed;
      TextView linkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeed == null) {
        break missingId;
      }

      id = R.id.llAds;
      // Taken as a plain View because only the nested binding built from it is kept.
      View llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }
      LayoutAdsWithButtonBinding binding_llAds = LayoutAdsWithButtonBinding.bind(llAds);

      // The cast to ScrollView is the last step, so any other root type throws ClassCastException
      // only after all lookups have passed.
      return new FragmentNetworkInfoBinding((ScrollView) rootView, modelNameTop, connectionStatus, dataType, networkType, ssid, ipAddress, macAddress, linkSpeed, binding_llAds);
    }
    // getResourceName yields the full package:type/entry name, so the error points at the layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
