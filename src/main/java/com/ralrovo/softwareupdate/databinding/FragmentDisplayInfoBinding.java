/*
 * Looks up seven TextViews and one included ads layout under a ScrollView root and keeps them as
 * final fields for the screen to fill. bind is the only way to get an instance. It checks each id
 * in a fixed order and either returns a binding with every field non-null or throws.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_display_info.xml, written by hand in the form view binding generates.
 */
public final class FragmentDisplayInfoBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView modelNameTop;

  public final TextView density;

  public final TextView densityDpi;

  public final TextView xDpi;

  public final TextView yDpi;

  public final TextView screenSize;

  public final TextView screenResolution;

  /**
   * Binding built from the view with id llAds, not that view itself, so the include's children are
   * reached through it.
   */
  public final LayoutAdsWithButtonBinding llAds;

  private FragmentDisplayInfoBinding(ScrollView rootView,
      TextView modelNameTop,
      TextView density,
      TextView densityDpi,
      TextView xDpi,
      TextView yDpi,
      TextView screenSize,
      TextView screenResolution,
      LayoutAdsWithButtonBinding llAds) {
    this.rootView = rootView;
    this.modelNameTop = modelNameTop;
    this.density = density;
    this.densityDpi = densityDpi;
    this.xDpi = xDpi;
    this.yDpi = yDpi;
    this.screenSize = screenSize;
    this.screenResolution = screenResolution;
    this.llAds = llAds;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * A null from any lookup breaks out of the labeled block. id is set before each lookup, so after
   * the break it names the failing view. With density and xDpi both absent, the checks stop at
   * density and only density is reported. A root that is not a ScrollView passes the lookups and
   * then fails at the final cast with ClassCastException.
   */
  public static FragmentDisplayInfoBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.modelNameTop;
      TextView modelNameTop = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTop == null) {
        break missingId;
      }

      id = R.id.density;
      TextView density = ViewBindings.findChildViewById(rootView, id);
      if (density == null) {
        break missingId;
      }

      id = R.id.densityDpi;
      TextView densityDpi = ViewBindings.findChildViewById(rootView, id);
      if (densityDpi == null) {
        break missingId;
      }

      id = R.id.xDpi;
      TextView xDpi = ViewBindings.findChildViewById(rootView, id);
      if (xDpi == null) {
        break missingId;
      }

      id = R.id.yDpi;
      TextView yDpi = ViewBindings.findChildViewById(rootView, id);
      if (yDpi == null) {
        break missingId;
      }

      id = R.id.screenSize;
      TextView screenSize = ViewBindings.findChildViewById(rootView, id);
      if (screenSize == null) {
        break missingId;
      }

      id = R.id.screenResolution;
      TextView screenResolution = ViewBindings.findChildViewById(rootView, id);
      if (screenResolution == null) {
        break missingId;
      }

      id = R.id.llAds;
      View llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }
      LayoutAdsWithButtonBinding binding_llAds = LayoutAdsWithButtonBinding.bind(llAds);

      return new FragmentDisplayInfoBinding((ScrollView) rootView, modelNameTop, density, densityDpi, xDpi, yDpi, screenSize, screenResolution, binding_llAds);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
