/*
 * Binding for one key/value row. inflate creates the row and hands it to bind, which checks that
 * both text views exist and throws, naming the first one missing, if either does not.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovo.softwareupdate.R;

/**
 * View binding of layout/camera_adapter_layout.xml, written by hand in the form view binding generates.
 */
public final class CameraAdapterLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textKey;

  public final TextView textValue;

  private CameraAdapterLayoutBinding(LinearLayout rootView,
      TextView textKey,
      TextView textValue) {
    this.rootView = rootView;
    this.textKey = textKey;
    this.textValue = textValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated against parent for correct layout params, attached only on request, then bound at
   * once so a layout lacking a view fails here.
   */
  public static CameraAdapterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraAdapterLayoutBinding bind(View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    // Leaving the block by break skips the return and reaches the error; e.g. with textKey found
    // and textValue missing, id is R.id.textValue when the block is left.
    missingId:
    {
      id = R.id.textKey;
      TextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field of the binding is null.
      return new CameraAdapterLayoutBinding((LinearLayout) rootView, textKey, textValue);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
