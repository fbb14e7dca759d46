/*
 * Callback for an item click, given its position and a view that may be null.
 */
package listener

import android.view.View

interface RecyclerViewClickListener {

    fun onItemClick(position: Int, view: View?)

}
