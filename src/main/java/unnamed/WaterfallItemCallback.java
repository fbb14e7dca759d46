/*
 * Single-method callback, so a lambda can implement it.
 */
package unnamed;

import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter;

public interface WaterfallItemCallback {

    void onItemViewHolder(RecyclerListAdapter.ItemViewHolder itemViewHolder);
}
