package com.ralrovo.softwareupdate.databinding;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a progress bar and a recycler, passed in that order.
 */
public final class FragmentFrantCameraBinding implements ViewBinding {
  public final ProgressBar progress;

  public final RecyclerView recycler;

  public FragmentFrantCameraBinding(
      ProgressBar progress, RecyclerView recycler) {
    this.progress = progress;
    this.recycler = recycler;
  }
}
