/*
 * Binding of the device info screen, built only through bind on an already inflated view. The
 * eight text views and the included ad block are looked up in a fixed order. The first absent id
 * ends the lookup with an exception naming it, and the root must be a ScrollView.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_dev_info.xml, written by hand in the form view binding generates.
 */
public final class FragmentDevInfoBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView modelNameTop;

  public final TextView deviceName;

  public final TextView modelName;

  public final TextView manufacturer;

  public final TextView device;

  public final TextView hardware;

  public final TextView board;

  public final TextView androidID;

  /**
   * Binding of the included ad block, made from the llAds view.
   */
  public final LayoutAdsWithButtonBinding llAds;

  /**
   * Private: only bind constructs it, after every view has been found, so no field is null.
   */
  private FragmentDevInfoBinding(ScrollView rootView,
      TextView modelNameTop,
      TextView deviceName,
      TextView modelName,
      TextView manufacturer,
      TextView device,
      TextView hardware,
      TextView board,
      TextView androidID,
      LayoutAdsWithButtonBinding llAds) {
    this.rootView = rootView;
    this.modelNameTop = modelNameTop;
    this.deviceName = deviceName;
    this.modelName = modelName;
    this.manufacturer = manufacturer;
    this.device = device;
    this.hardware = hardware;
    this.board = board;
    this.androidID = androidID;
    this.llAds = llAds;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookup order is modelNameTop, deviceName, modelName, manufacturer, device, hardware, board,
   * androidID, llAds; id always holds the one last tried.
   */
  public static FragmentDevInfoBinding bind(View rootView) {
    int id;
    // A break jumps past the return straight to the error; e.g. with board missing, the message
    // names board, and androidID and llAds are never searched.
    missingId:
    {
      id = R.id.modelNameTop;
      TextView modelNameTop = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTop == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.modelName;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      TextView manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.hardware;
      TextView hardware = ViewBindings.findChildViewById(rootView, id);
      if (hardware == null) {
        break missingId;
      }

      id = R.id.board;
      TextView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.androidID;
      TextView androidID = ViewBindings.findChildViewById(rootView, id);
      if (androidID == null) {
        break missingId;
      }

      id = R.id.llAds;
      // Found as a plain View because it is the root of an included layout; it is then wrapped by
      // that layout's own bind.
      View llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }
      LayoutAdsWithButtonBinding binding_llAds = LayoutAdsWithButtonBinding.bind(llAds);

      // Cast fails with ClassCastException if the root is not a ScrollView.
      return new FragmentDevInfoBinding((ScrollView) rootView, modelNameTop, deviceName, modelName, manufacturer, device, hardware, board, androidID, binding_llAds);
    }
    // Converts the missing numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
