/*
 * Feeds a list of permission strings into a list widget, one text row per entry, for the app
 * details screen.
 */
package com.ralrovo.softwareupdate.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.ui.activities.AppDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends BaseAdapter {
    /**
     * Elements are cast to CharSequence in getView, so each must be a String or another
     * CharSequence.
     */
    public final List permissions;
    public final LayoutInflater inflater;


    public PermissionAdapter(AppDetailsActivity context, ArrayList permissions) {
        this.permissions = permissions;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return permissions.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position itself, not the permission, so callers who want the text must index
        // the list.
        return i;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        // Inflates a new row on every call with no parent root, so the parent's layout params are
        // not applied and a passed convertView is not reused.
        View view = inflater.inflate(R.layout.expandablelistview, null);
        TextView textView = view.findViewById(R.id.ExpandableListView);
        textView.setText((CharSequence) permissions.get(i));
        return view;
    }
}
