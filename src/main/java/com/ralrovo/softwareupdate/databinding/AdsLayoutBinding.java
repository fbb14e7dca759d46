/*
 * Binds an already inflated ads layout, a LinearLayout root with top and bottom LinearLayout
 * containers; there is no inflate method, so callers pass the view to bind.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/ads_layout.xml, written by hand in the form view binding generates.
 */
public final class AdsLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout topAdContainer;

  public final LinearLayout bottomAdContainer;

  private AdsLayoutBinding(LinearLayout rootView,
      LinearLayout topAdContainer,
      LinearLayout bottomAdContainer) {
    this.rootView = rootView;
    this.topAdContainer = topAdContainer;
    this.bottomAdContainer = bottomAdContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdsLayoutBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The top container is looked up first, so when both are missing the exception names
      // topAdContainer.
      id = R.id.topAdContainer;
      LinearLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }

      id = R.id.bottomAdContainer;
      LinearLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      // The root cast throws if the view passed in is not a LinearLayout.
      return new AdsLayoutBinding((LinearLayout) rootView, topAdContainer, bottomAdContainer);
    }
    // id still holds the ID that failed, for example R.id.bottomAdContainer when only the bottom
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
