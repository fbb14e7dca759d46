/*
 * Binds one cell of the app grid, an icon and a name, with the same id pair as
 * ExitListItemBinding. inflate builds the cell and hands it to bind, which looks up both children
 * once and stores them through the private constructor.
 */
package app.pnd.adshandler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.pnd.adshandler.R;

/**
 * Binding of exit_type6_adapter_view.xml, a cell of exit type 6's app grid.
 */
public final class ExitType6AdapterViewBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView appIcon;
  public final TextView appName;

  private ExitType6AdapterViewBinding(LinearLayout rootView, ImageView appIcon, TextView appName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExitType6AdapterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExitType6AdapterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the cell take layout params from the grid without being added; addView
    // below runs only for attachToParent true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.exit_type6_adapter_view, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ExitType6AdapterViewBinding bind(View rootView) {
    // A view of the wrong class under app_icon or app_name throws ClassCastException here, and a
    // missing id yields null for that field.
    return new ExitType6AdapterViewBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.app_icon),
        rootView.findViewById(R.id.app_name));
  }
}
