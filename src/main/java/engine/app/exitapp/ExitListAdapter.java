/*
 * Binds the exit screen's app list. onCreateViewHolder inflates a row or a grid cell according to
 * the grid flag, and onBindViewHolder fills in the title and icon and attaches a click handler for
 * each item. The list and listener are held for the adapter's lifetime, and the item count follows
 * the list's current size.
 */
package engine.app.exitapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pnd.adshandler.R;
import app.pnd.adshandler.databinding.ExitListItemBinding;
import app.pnd.adshandler.databinding.ExitType6AdapterViewBinding;

import com.squareup.picasso.Picasso;

import engine.app.server.v2.ExitAppListResponse;

import java.util.List;

import unnamed.ViewClickDispatcher;

/**
 * The apps offered on an exit screen: rows, or grid cells for exit type 6. A click hands the
 * app's redirect to the listener.
 */
public class ExitListAdapter extends RecyclerView.Adapter<ExitListAdapter.AppHolder> {
    /**
     * The list is kept as passed in and must not be null, since getItemCount reads its size.
     */
    public final List<ExitAppListResponse> apps;
    public final boolean grid;
    public final AppClickListener listener;

    public interface AppClickListener {
        void onAppClick(View view, String redirect);
    }

    public ExitListAdapter(List<ExitAppListResponse> apps, boolean grid, AppClickListener listener) {
        this.apps = apps;
        this.grid = grid;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (grid) {
            // Both layouts expose appIcon and appName, so one holder type serves rows and grid
            // cells alike.
            ExitType6AdapterViewBinding b = ExitType6AdapterViewBinding.inflate(inflater, parent, false);
            return new AppHolder(b.getRoot(), b.appIcon, b.appName);
        }
        ExitListItemBinding b = ExitListItemBinding.inflate(inflater, parent, false);
        return new AppHolder(b.getRoot(), b.appIcon, b.appName);
    }

    @Override
    public void onBindViewHolder(@NonNull AppHolder holder, int position) {
        ExitAppListResponse app = apps.get(position);
        holder.name.setText(app.app_list_title);
        // Picasso shows the bundled app icon until the remote image arrives. The request is tied
        // to the ImageView, so a recycled row ends up with its new app's icon.
        Picasso.get().load(app.app_list_icon_src).placeholder(R.drawable.app_icon).into(holder.icon);
        holder.itemView.setOnClickListener(new ViewClickDispatcher(9, this, app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class AppHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        AppHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
