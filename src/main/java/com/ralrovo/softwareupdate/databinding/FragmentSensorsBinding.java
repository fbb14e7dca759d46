package com.ralrovo.softwareupdate.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Sensors fragment binding. Only the recycler is kept from the constructor.
 */
public final class FragmentSensorsBinding implements ViewBinding {
  public final RecyclerView recycler;

  public FragmentSensorsBinding(LinearLayout rootView, RecyclerView recycler) {
    this.recycler = recycler;
  }
}
