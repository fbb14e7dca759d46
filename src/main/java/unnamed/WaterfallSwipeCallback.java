/*
 * Touch-helper callback for a list. d returns direction flags chosen by view type, g passes the
 * adapter positions of two holders to the adapter's onVolumeChanged, and h passes a single
 * position to onCallStateChanged.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter;

public class WaterfallSwipeCallback extends ItemTouchHelper.Callback {
    public final CallVolumeListener adapter;

    public WaterfallSwipeCallback(RecyclerListAdapter adapter) {
        super();
        a = -1;
        this.adapter = adapter;
    }

    @Override
    public final int d(final RecyclerView.ViewHolder holder) {
        int flags;
        if (holder.getItemViewType() == 0) {
            flags = 3;
        } else if (holder.getItemViewType() == 1) {
            flags = 48;
        } else {
            flags = 0;
        }
        // the same direction flags in the low bits and 16 bits up
        return flags | flags << 16;
    }

    @Override
    public final void g(final RecyclerView.ViewHolder holder, final RecyclerView.ViewHolder target) {
        final int adapterPosition = holder.getAdapterPosition();
        final int adapterPosition2 = target.getAdapterPosition();
        this.adapter.onVolumeChanged(adapterPosition, adapterPosition2);
    }

    @Override
    public final void h(final RecyclerView.ViewHolder holder) {
        this.adapter.onCallStateChanged(holder.getAdapterPosition());
    }


}
