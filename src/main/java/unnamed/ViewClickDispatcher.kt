package unnamed

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import com.calldorado.ad.AdResultSet
import com.calldorado.blocking.BlockDbHandler
import com.calldorado.blocking.BlockedNumbersAdapter
import com.calldorado.blocking.CountryAdapter
import com.calldorado.blocking.data_models.BlockObject
import com.calldorado.data.Country
import com.calldorado.ui.debug_dialog_items.DebugActivity
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment
import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.ui.adapter.DashboardToolsAdapter

import engine.app.analytics.logEvent
import engine.app.exitapp.ExitAdsActivity
import engine.app.exitapp.ExitListAdapter
import engine.app.server.v2.ExitAppListResponse

/**
 * One click listener for many views. kind picks the branch, and first and second must match that
 * branch's casts or the click throws ClassCastException. Kinds above 14 take the last branch.
 */
class ViewClickDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adFragment: AdFragment = first as AdFragment
                val container: LinearLayout = second as LinearLayout
                container.removeAllViews()
                // The container is emptied before the new load starts.
                com.calldorado.ad.Ubh(adFragment.activity, AdViewLoadCallback(container, 0), AdResultSet.LoadedFrom.AFTERCALL_INTENT)
            }
            1 -> {
                val adFragment: AdFragment = first as AdFragment
                val text: String = (second as EditText).text.toString()
                if (TextUtils.isEmpty(text) || text.isEmpty())
                    return
                // Only accept an optionally negative whole number
                var i: Int = 0
                while (i < text.length) {
                    var isDigit: Boolean
                    // A lone "-" is rejected, and "-" after the first character fails as a
                    // non-digit. For example, "-250" passes and "2-5" returns without change.
                    if (if (i == 0 && text[i] == '-') text.length == 1 else Character.digit(text[i], 10) < 0) {
                        isDigit = false
                    } else isDigit = true
                    if (isDigit) {
                        i++
                        continue
                    } else
                        return
                }
                val adConfig: com.calldorado.configs.IoZ = adFragment.h.d()
                // The loop checks characters only, so a digit string past the Long range still
                // reaches toLong and makes it throw.
                val timeout: Long = text.toLong()
                adConfig.k = timeout
                // The timeout goes both into field k and through c under the debugAdTimeout key.
                adConfig.c("debugAdTimeout", timeout, true, false)
                AdLogger.debug("AdFragment", "time = $text")
                Toast.makeText(adFragment.activity as DebugActivity, "Can't be after lollipop", 0).show()
            }
            2 -> {
                val adFragment2: AdFragment = first as AdFragment
                adFragment2.s = true
                val button: Button = second as Button
                // The button is disabled first, so further taps cannot start a second load while
                // this one runs.
                button.isEnabled = false
                button.setTextColor(-7829368)
                val progressBar: ProgressBar = ProgressBar(adFragment2.activity as DebugActivity)
                adFragment2.r.addView(progressBar)
                adFragment2.r.invalidate()
                com.calldorado.ad.Ubh(adFragment2.activity as DebugActivity, AdFragmentLoadCallback(adFragment2, 0, button, progressBar), AdResultSet.LoadedFrom.CALL)
                // 130 is View.FOCUS_DOWN, so this scrolls to the bottom, where the progress bar
                // was added.
                adFragment2.i.fullScroll(130)
            }
            3 -> {
                val dialog: BottomSheetDialog = first as BottomSheetDialog
                val promptListener: BaseActivity.PromptListener = second as BaseActivity.PromptListener
                dialog.dismiss()
                promptListener.onPrompt()
            }
            4 -> {
                val blockedNumbersAdapter: BlockedNumbersAdapter = first as BlockedNumbersAdapter
                val blockObject: BlockObject = second as BlockObject
                // The entry leaves the database first and then both in-memory lists b and c, so
                // neither list keeps showing it.
                BlockDbHandler.a(blockedNumbersAdapter.a).b(blockObject)
                blockedNumbersAdapter.b.remove(blockObject)
                blockedNumbersAdapter.c.remove(blockObject)
                blockedNumbersAdapter.notifyDataSetChanged()
                AdLogger.debug("BlockedNumbersAdapter", "listsize = ${blockedNumbersAdapter.c.size}")
            }
            5 -> CardsViewPage.b(first as CardsViewPage, second as String, view)
            6 -> {
                val countryAdapter: CountryAdapter = first as CountryAdapter
                val country: Country = second as Country
                countryAdapter.b.a(country)
            }
            7 -> {
                val dashboardToolsAdapter: DashboardToolsAdapter = first as DashboardToolsAdapter
                val customViewHolder: DashboardToolsAdapter.CustomViewHolder = second as DashboardToolsAdapter.CustomViewHolder
                val layoutPosition: Int = customViewHolder.layoutPosition
                dashboardToolsAdapter.listener.onItemClick(layoutPosition, view)
            }
            8 -> {
                val callback: DialogActionListener = first as DialogActionListener
                val dialog: Dialog = second as Dialog
                // Unlike the prompt branch, the action runs while the dialog is still showing, and
                // the dismiss comes after.
                callback.onAction()
                dialog.dismiss()
            }
            9 -> {
                val exitListAdapter: ExitListAdapter = first as ExitListAdapter
                val exitAppListResponse: ExitAppListResponse = second as ExitAppListResponse
                exitListAdapter.listener.onAppClick(view, exitAppListResponse.app_list_redirect)
            }
            10 -> {
                val item: ActionItem = first as ActionItem
                val listener: ActionItem.Listener = second as ActionItem.Listener
                listener.onItemClicked(item)
            }
            11 -> {
                val context: Context = first as Context
                // Only ExitAdsActivity logs the dismissal. Any other context still closes the
                // dialog.
                if (context is ExitAdsActivity) {
                    context.logEvent("RATE_US_DISMISS_BTN")
                }
                (second as Dialog).dismiss()
            }
            12 -> {
                val recyclerListAdapter: RecyclerListAdapter = first as RecyclerListAdapter
                val itemViewHolder: RecyclerListAdapter.ItemViewHolder = second as RecyclerListAdapter.ItemViewHolder
                // The row is removed from list a and reported at the same index. A holder with no
                // position, -1, makes removeAt throw.
                recyclerListAdapter.a.removeAt(itemViewHolder.adapterPosition)
                recyclerListAdapter.notifyItemRemoved(itemViewHolder.adapterPosition)
            }
            13 -> Snackbar.a(first as Snackbar, second as View.OnClickListener, view)
            14 -> {
                val bottomSheetDialog: BottomSheetDialog = first as BottomSheetDialog
                bottomSheetDialog.dismiss()
            }
            else -> {
                val controller: com.ironsource.sdk.k.e = first as com.ironsource.sdk.k.e
                val viewName: com.ironsource.sdk.k.e.b = second as com.ironsource.sdk.k.e.b
                val callback: com.ironsource.sdk.k.e.a_2? = controller.a
                // The callback is optional. With none set, the click does nothing.
                if (callback != null) {
                    callback.a(viewName)
                }
            }
        }
    }
}
