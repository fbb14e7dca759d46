/*
 * Binds an already inflated camera info fragment view: the model name text, ad banner container,
 * tab layout and ViewPager2 are looked up by ID in that order, and the first one missing stops
 * binding.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_camera_info.xml, written by hand in the form view binding generates.
 */
public final class FragmentCameraInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView modelNameTop;

  public final LinearLayout adsbanner;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentCameraInfoBinding(LinearLayout rootView,
      AppCompatTextView modelNameTop,
      LinearLayout adsbanner,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.modelNameTop = modelNameTop;
    this.adsbanner = adsbanner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCameraInfoBinding bind(View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still holding the ID whose lookup
    // failed.
    missingId:
    {
      // Lookup order decides the report: if both tabLayout and viewPager are missing, tabLayout is
      // named because it is checked first.
      id = R.id.modelNameTop;
      AppCompatTextView modelNameTop = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTop == null) {
        break missingId;
      }

      id = R.id.adsbanner;
      LinearLayout adsbanner = ViewBindings.findChildViewById(rootView, id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views are found; the cast throws if the root is not a
      // LinearLayout.
      return new FragmentCameraInfoBinding((LinearLayout) rootView, modelNameTop, adsbanner, tabLayout, viewPager);
    }
    // getResourceName gives the package:type/entry form, ending in id/viewPager when only the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
