/*
 * Binds three TextViews and one LinearLayout under a ScrollView root. bind checks every id before
 * building, so a returned instance has no null field. A missing view ends in a
 * NullPointerException naming its id.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_processor.xml, written by hand in the form view binding generates.
 */
public final class FragmentProcessorBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView modelNameTop;

  public final TextView cpu;

  public final TextView maxFrequency;

  /**
   * A plain LinearLayout rather than an included binding, so none of its children are resolved
   * here.
   */
  public final LinearLayout adsbanner;

  private FragmentProcessorBinding(ScrollView rootView,
      TextView modelNameTop,
      TextView cpu,
      TextView maxFrequency,
      LinearLayout adsbanner) {
    this.rootView = rootView;
    this.modelNameTop = modelNameTop;
    this.cpu = cpu;
    this.maxFrequency = maxFrequency;
    this.adsbanner = adsbanner;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in the order modelNameTop, cpu, maxFrequency, adsbanner, and id is set before
   * each lookup, so the break leaves it on the first miss. With cpu and adsbanner both absent, cpu
   * is the one reported.
   */
  public static FragmentProcessorBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.modelNameTop;
      TextView modelNameTop = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTop == null) {
        break missingId;
      }

      id = R.id.cpu;
      TextView cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      id = R.id.maxFrequency;
      TextView maxFrequency = ViewBindings.findChildViewById(rootView, id);
      if (maxFrequency == null) {
        break missingId;
      }

      id = R.id.adsbanner;
      LinearLayout adsbanner = ViewBindings.findChildViewById(rootView, id);
      if (adsbanner == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a wrong root type throws
      // ClassCastException only once every id has been found.
      return new FragmentProcessorBinding((ScrollView) rootView, modelNameTop, cpu, maxFrequency, adsbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
