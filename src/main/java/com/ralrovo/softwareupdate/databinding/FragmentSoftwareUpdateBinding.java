/*
 * Resolves eighteen views under a LinearLayout root in one pass in the constructor: a Toolbar, a
 * RecyclerView, a SwipeRefreshLayout, an EditText, a ProgressBar, two layouts and eleven text
 * views. None of the lookups is checked, so a field whose id is absent stays null and callers must
 * test it. bind only casts the root.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout fragment_software_update (the app list).
 */
public final class FragmentSoftwareUpdateBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  /**
   * Declared as AppCompatTextView, a narrower type than the other text fields, so the view with id
   * tvNoData must be of that class.
   */
  public final AppCompatTextView tvNoData;
  public final RecyclerView mRecyclerView;
  public final SwipeRefreshLayout refresh;
  public final TextView ivRefresh;
  public final TextView ivSearch;
  public final TextView ivMenu;
  public final TextView ivCross;
  public final EditText searchApp;
  public final LinearLayout ll;
  public final RelativeLayout rlSearch;
  public final ProgressBar progress;
  public final TextView tvCount;
  public final TextView tvAll2;
  public final TextView tvPending2;
  public final TextView tvUpdated2;
  public final TextView tvUpdatedCount;
  public final TextView tvPendingCount;

  /**
   * Each lookup walks the subtree of every child of the root, so views at any depth are found, but
   * eighteen walks run per bind. A view whose class differs from its field's type throws
   * ClassCastException at that assignment.
   */
  private FragmentSoftwareUpdateBinding(LinearLayout rootView) {
    this.rootView = rootView;
    toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
    mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
    refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
    ivRefresh = ViewBindings.findChildViewById(rootView, R.id.ivRefresh);
    ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
    ivMenu = ViewBindings.findChildViewById(rootView, R.id.ivMenu);
    ivCross = ViewBindings.findChildViewById(rootView, R.id.ivCross);
    searchApp = ViewBindings.findChildViewById(rootView, R.id.searchApp);
    ll = ViewBindings.findChildViewById(rootView, R.id.ll);
    rlSearch = ViewBindings.findChildViewById(rootView, R.id.rlSearch);
    progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
    tvAll2 = ViewBindings.findChildViewById(rootView, R.id.tvAll2);
    tvPending2 = ViewBindings.findChildViewById(rootView, R.id.tvPending2);
    tvUpdated2 = ViewBindings.findChildViewById(rootView, R.id.tvUpdated2);
    tvUpdatedCount = ViewBindings.findChildViewById(rootView, R.id.tvUpdatedCount);
    tvPendingCount = ViewBindings.findChildViewById(rootView, R.id.tvPendingCount);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException here, before any lookup runs.
   */
  public static FragmentSoftwareUpdateBinding bind(View rootView) {
    return new FragmentSoftwareUpdateBinding((LinearLayout) rootView);
  }
}
