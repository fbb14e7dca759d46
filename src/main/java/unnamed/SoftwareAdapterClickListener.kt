/*
 * Forwards a RecyclerView row click to the owning adapter's clickListener, using the position
 * fixed at construction. Mode 0 treats the adapter as SoftwareGridAdapter, and any other mode
 * treats it as SoftwareListAdapter.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrovo.softwareupdate.ui.adapter.SoftwareGridAdapter
import com.ralrovo.softwareupdate.ui.adapter.SoftwareListAdapter

class SoftwareAdapterClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // A mode that doesn't match the adapter's actual type makes this cast throw
                // ClassCastException.
                val gridAdapter = adapter as SoftwareGridAdapter
                // The position passed is the value captured when the listener was built, not one
                // re-read at click time.
                gridAdapter.clickListener.onItemClick(position, view)
            }
            else -> {
                val listAdapter = adapter as SoftwareListAdapter
                listAdapter.clickListener.onItemClick(position, view)
            }
        }
    }
}
