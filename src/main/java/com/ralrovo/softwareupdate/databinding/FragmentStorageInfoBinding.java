/*
 * Binds an ImageView, two TextViews, a RecyclerView and an included ads layout under a
 * NestedScrollView root. bind is the only path to the constructor and rejects any missing id, so a
 * built instance has every field set. getRoot hands the root to the fragment.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/fragment_storage_info.xml, written by hand in the form view binding generates.
 */
public final class FragmentStorageInfoBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView ivGraph;

  public final TextView tvInternal;

  public final TextView tvSdCard;

  public final RecyclerView recyclerView;

  /**
   * Nested binding made from the llAds view, giving typed access to the include's children.
   */
  public final LayoutAdsWithButtonBinding llAds;

  private FragmentStorageInfoBinding(NestedScrollView rootView,
      ImageView ivGraph,
      TextView tvInternal,
      TextView tvSdCard,
      RecyclerView recyclerView,
      LayoutAdsWithButtonBinding llAds) {
    this.rootView = rootView;
    this.ivGraph = ivGraph;
    this.tvInternal = tvInternal;
    this.tvSdCard = tvSdCard;
    this.recyclerView = recyclerView;
    this.llAds = llAds;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run ivGraph, tvInternal, tvSdCard, recyclerView, then llAds, each storing its id
   * first. If recyclerView is missing, the break leaves id on recyclerView, llAds is never looked
   * up, and the exception names recyclerView.
   */
  public static FragmentStorageInfoBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.ivGraph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.tvInternal;
      TextView tvInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvInternal == null) {
        break missingId;
      }

      id = R.id.tvSdCard;
      TextView tvSdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSdCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.llAds;
      View llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }
      LayoutAdsWithButtonBinding binding_llAds = LayoutAdsWithButtonBinding.bind(llAds);

      // The NestedScrollView cast runs last, so a root of another type throws ClassCastException
      // only after every id is found.
      return new FragmentStorageInfoBinding((NestedScrollView) rootView, ivGraph, tvInternal, tvSdCard, recyclerView, binding_llAds);
    }
    // Converts the id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
