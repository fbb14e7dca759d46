/*
 * Inflates adapter_storage_info and binds its image and two text views, the storage name and size,
 * looking them up in order img, storageName, storageSize.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/adapter_storage_info.xml, written by hand in the form view binding generates.
 */
public final class AdapterStorageInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView img;

  public final TextView storageName;

  public final TextView storageSize;

  private AdapterStorageInfoBinding(LinearLayout rootView,
      ImageView img,
      TextView storageName,
      TextView storageSize) {
    this.rootView = rootView;
    this.img = img;
    this.storageName = storageName;
    this.storageSize = storageSize;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterStorageInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_storage_info, parent, false);
    // Attaching after an unattached inflate keeps root as the row's own view for bind; a true flag
    // with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterStorageInfoBinding bind(View rootView) {
    // id holds the last ID looked up, so once a break leaves the labeled block it names the
    // missing view.
    int id;
    missingId:
    {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.storageName;
      TextView storageName = ViewBindings.findChildViewById(rootView, id);
      if (storageName == null) {
        break missingId;
      }

      id = R.id.storageSize;
      TextView storageSize = ViewBindings.findChildViewById(rootView, id);
      if (storageSize == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new AdapterStorageInfoBinding((LinearLayout) rootView, img, storageName, storageSize);
    }
    // For example, if img is found but storageName is not, the exception names R.id.storageName
    // and storageSize is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
