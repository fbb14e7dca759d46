/*
 * Callbacks for recycler view item actions, clicks by position, and long clicks.
 */
package engine.app.listener;

import android.view.View;

public interface RecyclerViewClickListener {

    void onItemAction(View view, String str);


    void onItemClick(int i, View view);

    void onItemLongClick(int i);
}
