/*
 * Binds one row of the exit app list, an icon and a name. inflate creates the row and delegates to
 * bind, so a caller holding an existing row view can also call bind directly.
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
 * Binding of exit_list_item.xml, a row of the exit screen's app list.
 */
public final class ExitListItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView appIcon;
  public final TextView appName;

  private ExitListItemBinding(LinearLayout rootView, ImageView appIcon, TextView appName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExitListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExitListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Given the list as parent and attachToParent false, the row gets layout params from the list
    // while adding it is left to the list itself.
    View root = inflater.inflate(R.layout.exit_list_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ExitListItemBinding bind(View rootView) {
    // The ids app_icon and app_name are also used by ExitType6AdapterViewBinding; each lookup is
    // relative to this row's root, so rows from either layout resolve to their own views.
    return new ExitListItemBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.app_icon),
        rootView.findViewById(R.id.app_name));
  }
}
