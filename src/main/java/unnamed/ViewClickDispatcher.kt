/*
 * Routes a click to one of seven actions, for kinds 3, 7, 8, 9, 10, 11 and 14, and any other kind
 * makes the click do nothing. Each action dismisses a dialog, forwards the click to an adapter or
 * item listener, or does both.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.ui.adapter.DashboardToolsAdapter

import engine.app.analytics.logEvent
import engine.app.exitapp.ExitAdsActivity
import engine.app.exitapp.ExitListAdapter
import engine.app.server.v2.ExitAppListResponse

/**
 * One click listener for many views. kind picks the branch, and first and second must match that
 * branch's casts or the click throws ClassCastException.
 */
class ViewClickDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val dialog: BottomSheetDialog = first as BottomSheetDialog
                val promptListener: BaseActivity.PromptListener = second as BaseActivity.PromptListener
                // The sheet is dismissed first, so onPrompt runs with the sheet already closing.
                dialog.dismiss()
                promptListener.onPrompt()
            }
            7 -> {
                val dashboardToolsAdapter: DashboardToolsAdapter = first as DashboardToolsAdapter
                val customViewHolder: DashboardToolsAdapter.CustomViewHolder = second as DashboardToolsAdapter.CustomViewHolder
                // layoutPosition is read at click time, so the listener gets the holder's current
                // position rather than the one it was bound at.
                val layoutPosition: Int = customViewHolder.layoutPosition
                dashboardToolsAdapter.listener.onItemClick(layoutPosition, view)
            }
            8 -> {
                val callback: DialogActionListener = first as DialogActionListener
                val dialog: Dialog = second as Dialog
                // This order is the reverse of kind 3: the callback runs while the dialog is still
                // showing, and the dialog is dismissed afterwards.
                callback.onAction()
                dialog.dismiss()
            }
            9 -> {
                val exitListAdapter: ExitListAdapter = first as ExitListAdapter
                val exitAppListResponse: ExitAppListResponse = second as ExitAppListResponse
                // Only the response's app_list_redirect is passed on, together with the clicked
                // view.
                exitListAdapter.listener.onAppClick(view, exitAppListResponse.app_list_redirect)
            }
            10 -> {
                val item: ActionItem = first as ActionItem
                val listener: ActionItem.Listener = second as ActionItem.Listener
                // The item goes back to its own listener, and the clicked view is not used.
                listener.onItemClicked(item)
            }
            11 -> {
                val context: Context = first as Context
                // The dismiss event is logged only from an ExitAdsActivity, but the dialog is
                // dismissed for any context.
                if (context is ExitAdsActivity) {
                    context.logEvent("RATE_US_DISMISS_BTN")
                }
                (second as Dialog).dismiss()
            }
            14 -> {
                // Kind 14 only dismisses the sheet and calls no callback.
                val bottomSheetDialog: BottomSheetDialog = first as BottomSheetDialog
                bottomSheetDialog.dismiss()
            }
        }
    }
}
