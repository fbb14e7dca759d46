/*
 * Binding of the device information screen, created by bind from an inflated view. It requires the
 * banner holder, four text views, the list and the included ad block, and checks them in a fixed
 * order. The first absent id ends binding with an exception that names it, and the root must be a
 * NestedScrollView.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_device_information.xml, written by hand in the form view binding generates.
 */
public final class FragmentDeviceInformationBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LinearLayout adsbanner;

  public final TextView namePhoneModel;

  public final TextView nameAndroidOs;

  public final TextView nameDeviceMaker;

  public final TextView nameCountryISO;

  /**
   * List view of this screen; the binding only exposes it, without an adapter.
   */
  public final RecyclerView mRecyclerView;

  /**
   * Binding of the included ad layout, built from the llAds view.
   */
  public final LayoutAdsWithButtonBinding llAds;

  /**
   * Private: reached only from bind once all seven lookups found their view, so every field is
   * non-null.
   */
  private FragmentDeviceInformationBinding(NestedScrollView rootView,
      LinearLayout adsbanner,
      TextView namePhoneModel,
      TextView nameAndroidOs,
      TextView nameDeviceMaker,
      TextView nameCountryISO,
      RecyclerView mRecyclerView,
      LayoutAdsWithButtonBinding llAds) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.namePhoneModel = namePhoneModel;
    this.nameAndroidOs = nameAndroidOs;
    this.nameDeviceMaker = nameDeviceMaker;
    this.nameCountryISO = nameCountryISO;
    this.mRecyclerView = mRecyclerView;
    this.llAds = llAds;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run as adsbanner, namePhoneModel, nameAndroidOs, nameDeviceMaker, nameCountryISO,
   * mRecyclerView, llAds; id holds the last one tried.
   */
  public static FragmentDeviceInformationBinding bind(View rootView) {
    int id;
    // On a break control skips the return; e.g. a layout without mRecyclerView throws naming
    // mRecyclerView, and llAds is never searched.
    missingId:
    {
      id = R.id.adsbanner;
      LinearLayout adsbanner = ViewBindings.findChildViewById(rootView, id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.namePhoneModel;
      TextView namePhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (namePhoneModel == null) {
        break missingId;
      }

      id = R.id.nameAndroidOs;
      TextView nameAndroidOs = ViewBindings.findChildViewById(rootView, id);
      if (nameAndroidOs == null) {
        break missingId;
      }

      id = R.id.nameDeviceMaker;
      TextView nameDeviceMaker = ViewBindings.findChildViewById(rootView, id);
      if (nameDeviceMaker == null) {
        break missingId;
      }

      id = R.id.nameCountryISO;
      TextView nameCountryISO = ViewBindings.findChildViewById(rootView, id);
      if (nameCountryISO == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.llAds;
      // Kept as a plain View since it is the root of an included layout, then passed to that
      // layout's bind.
      View llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }
      LayoutAdsWithButtonBinding binding_llAds = LayoutAdsWithButtonBinding.bind(llAds);

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentDeviceInformationBinding((NestedScrollView) rootView, adsbanner, namePhoneModel, nameAndroidOs, nameDeviceMaker, nameCountryISO, mRecyclerView, binding_llAds);
    }
    // Converts the numeric id of the missing view back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
