/*
 * Binds an already inflated fragment_frant_camera view, a FrameLayout root holding a RecyclerView
 * and a ProgressBar, both looked up by ID with the first missing one reported.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_frant_camera.xml, written by hand in the form view binding generates.
 */
public final class FragmentFrantCameraBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final ProgressBar progressbar;

  private FragmentFrantCameraBinding(FrameLayout rootView,
      RecyclerView recyclerView,
      ProgressBar progressbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressbar = progressbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentFrantCameraBinding bind(View rootView) {
    int id;
    // id tracks the ID last looked up; a break skips the return and reaches the throw with that
    // ID.
    missingId:
    {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast throws if the root is not a FrameLayout.
      return new FragmentFrantCameraBinding((FrameLayout) rootView, recyclerView, progressbar);
    }
    // For example, with recyclerView found and progressbar absent, the message names
    // R.id.progressbar; if both are missing it names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
