/*
 * Handles a tap on a billing plan row. Unless a toast refuses the purchase, it logs
 * BILLING_PAGE_ITEM_CLICK, stores position as the adapter's selection, passes that selection to
 * the adapter's listener and redraws the list.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast

import engine.app.adapter.BillingListAdapterNew
import engine.app.analytics.logEvent
import engine.app.server.v2.Billing
import engine.app.server.v2.Slave

class BillingItemClickListener(
    val billing: Billing,
    val adapter: BillingListAdapterNew,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context: Context = adapter.context
        // A yearly subscriber may still upgrade to the pro plan
        if (Slave.IS_PRO || !Slave.IS_YEARLY || billing.billing_type != "pro") {
            when {
                Slave.IS_PRO || Slave.IS_YEARLY -> {
                    Toast.makeText(context, "You are already a premium member", 0).show()
                    return
                }

                adapter.isAlreadyPurchased(billing.billing_type) -> {
                    Toast.makeText(context, "You are already a premium member", 0).show()
                    return
                }
                else -> Unit
            }
        }
        context.logEvent("BILLING_PAGE_ITEM_CLICK")
        adapter.selectedPosition = position
        adapter.listener.onItemClick(adapter.selectedPosition, view)
        adapter.notifyDataSetChanged()
    }
}
