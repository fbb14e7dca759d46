package com.ralrovo.softwareupdate.databinding;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Rear camera list with the progress bar first, then the recycler, in constructor order.
 */
public final class FragmentRearCameraBinding implements ViewBinding {
  public final ProgressBar progress;

  public final RecyclerView recycler;

  public FragmentRearCameraBinding(
      ProgressBar progress, RecyclerView recycler) {
    this.progress = progress;
    this.recycler = recycler;
  }
}
