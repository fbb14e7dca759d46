/*
 * Runs the dashboard screen: onViewCreated finds each child view by ID, assembles the binding
 * objects from them, and then fills the screen from Preference. While the privacy-policy dialog
 * has not been shown, the permission card is visible and the app-update card is hidden; otherwise
 * it is the other way round. A local broadcast carrying refreshKey re-applies that same choice
 * while the view exists. The receiver is registered in onViewCreated and unregistered in
 * onDestroyView, which also clears the binding. The update button, and a "Dashboard" result from
 * the privacy prompt, both navigate to progressFragment through MainActivity's nav controller.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentDashboardBinding
import com.ralrovo.softwareupdate.databinding.LayoutAppUpdateDashboardBinding
import com.ralrovo.softwareupdate.databinding.LayoutPermissionDashboardBinding
import com.ralrovo.softwareupdate.ui.activities.MainActivity
import com.ralrovo.softwareupdate.ui.activities.ShowToolsActivity
import com.ralrovo.softwareupdate.ui.adapter.DashboardToolsAdapter
import com.ralrovo.softwareupdate.utils.Preference
import com.ralrovo.softwareupdate.utils.UpdateUtils
import engine.app.serviceprovider.Utils
import listener.RecyclerViewClickListener

class DashboardFragment : BaseFragment(R.layout.fragment_dashboard), RecyclerViewClickListener,
    View.OnClickListener, UpdateUtils.ScanPromptListener {

    /**
     * Set only by the first onAttach and never cleared, so it keeps that first host even after
     * detach; every later lookup and the MainActivity checks read it.
     */
    private var context: Context? = null
    private var binding: FragmentDashboardBinding? = null
    private var preference: Preference? = null

    /**
     * The adapter's position is passed through unchanged, so it indexes the dashboard_tool title
     * array.
     */
    override fun onItemClick(position: Int, mView: View?) {
        if(context != null) ShowToolsActivity.start(context ?: return, position, true)
    }

    override fun onAttach(context: Context) {
        // A later attach does not replace an already stored context.
        if(this.context == null) this.context = context
        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a child view, failing the same way generated view binding does
        fun <T : View> View.findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val adsBanner = view.findRequiredView<LinearLayout>(R.id.adsBanner)
        // Lookups whose result is discarded exist only to throw if a required view is missing, the
        // same checks generated binding code makes.
        view.findRequiredView<ConstraintLayout>(R.id.cl)
        val llApp = view.findRequiredView<View>(R.id.llApp)
        val btnUpdate = llApp.findRequiredView<MaterialButton>(R.id.btnUpdate)
        llApp.findRequiredView<LottieAnimationView>(R.id.iv)
        val ivInstall1 = llApp.findRequiredView<AppCompatImageView>(R.id.ivInstall1)
        val ivInstall2 = llApp.findRequiredView<AppCompatImageView>(R.id.ivInstall2)
        val ivInstall3 = llApp.findRequiredView<AppCompatImageView>(R.id.ivInstall3)
        val ivInstall4 = llApp.findRequiredView<AppCompatImageView>(R.id.ivInstall4)
        val ivInstall5 = llApp.findRequiredView<AppCompatImageView>(R.id.ivInstall5)
        llApp.findRequiredView<LinearLayoutCompat>(R.id.llIcon)
        val tvAppCount = llApp.findRequiredView<AppCompatTextView>(R.id.tvAppCount)
        // The llApp cast throws ClassCastException unless the included layout's root is a
        // ConstraintLayout; the same holds for llPermission below.
        val appUpdateLayout = LayoutAppUpdateDashboardBinding(btnUpdate, llApp as ConstraintLayout,
            ivInstall1, ivInstall2, ivInstall3, ivInstall4, ivInstall5, tvAppCount)

        val llPermission = view.findRequiredView<View>(R.id.llPermission)
        val btnPermission = llPermission.findRequiredView<MaterialButton>(R.id.btnPermission)
        llPermission.findRequiredView<ConstraintLayout>(R.id.cl_text)
        llPermission.findRequiredView<AppCompatImageView>(R.id.iv)
        val permissionLayout = LayoutPermissionDashboardBinding(btnPermission, llPermission as ConstraintLayout)

        val mRecyclerView = view.findRequiredView<RecyclerView>(R.id.mRecyclerView)
        // The layout root is a NestedScrollView
        view as NestedScrollView
        // From here on, all view access goes through binding, which onDestroyView sets to null,
        // making the safe calls no-ops after that.
        binding = FragmentDashboardBinding(adsBanner, appUpdateLayout, permissionLayout, mRecyclerView)

        // Built from the context stored in onAttach, which is already set by the time
        // onViewCreated runs.
        preference = Preference(context)
        // The broadcast receiver repeats this same visibility choice, so the two must be changed
        // together.
        if(!preference!!.isPrivacyPolicyDialogShown()) {
            binding?.permissionLayout?.root?.setVisibility(View.VISIBLE)
            binding?.appUpdateLayout?.root?.setVisibility(View.GONE)
        } else {
            binding?.permissionLayout?.root?.setVisibility(View.GONE)
            binding?.appUpdateLayout?.root?.setVisibility(View.VISIBLE)
        }

        binding?.appUpdateLayout?.btnUpdate?.setOnClickListener(this)
        binding?.permissionLayout?.btnPermission?.setOnClickListener(this)

        val packageList = preference!!.getDownloadedApps()
        if(packageList != null && packageList.isNotEmpty()) {
            val drawables = ArrayList<Drawable?>()

            // A null is still added when a package has no icon, so drawables stays the same size
            // and order as packageList.
            for(i in packageList.indices) {
                var icon: Drawable? = null
                // NameNotFoundException, for example when a listed package is no longer installed,
                // is logged and leaves that entry null.
                try { icon = context?.packageManager?.getApplicationIcon(packageList[i]) } catch(e: PackageManager.NameNotFoundException) { e.printStackTrace() }
                drawables.add(icon)
            }

            // Only the first five icons are shown; with 7 packages, slots 1 to 5 get packages 0 to
            // 4. A null entry leaves its slot with whatever image the layout already has.
            if(drawables.size >= 5) {
                drawables[0]?.let { binding?.appUpdateLayout?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(it)) }
                drawables[1]?.let { binding?.appUpdateLayout?.ivInstall2?.setImageBitmap(Utils.drawableToBitmap(it)) }
                drawables[2]?.let { binding?.appUpdateLayout?.ivInstall3?.setImageBitmap(Utils.drawableToBitmap(it)) }
                drawables[3]?.let { binding?.appUpdateLayout?.ivInstall4?.setImageBitmap(Utils.drawableToBitmap(it)) }
                drawables[4]?.let { binding?.appUpdateLayout?.ivInstall5?.setImageBitmap(Utils.drawableToBitmap(it)) }
            } else {
                // With fewer than five icons, only the leading slots are filled; for example, 3
                // icons fill ivInstall1 to ivInstall3 and leave ivInstall4 and ivInstall5
                // untouched.
                when (drawables.size) {
                    4 -> {
                        drawables[0]?.let { binding?.appUpdateLayout?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(it)) }
                        drawables[1]?.let { binding?.appUpdateLayout?.ivInstall2?.setImageBitmap(Utils.drawableToBitmap(it)) }
                        drawables[2]?.let { binding?.appUpdateLayout?.ivInstall3?.setImageBitmap(Utils.drawableToBitmap(it)) }
                        drawables[3]?.let { binding?.appUpdateLayout?.ivInstall4?.setImageBitmap(Utils.drawableToBitmap(it)) }
                    }
                    3 -> {
                        drawables[0]?.let { binding?.appUpdateLayout?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(it)) }
                        drawables[1]?.let { binding?.appUpdateLayout?.ivInstall2?.setImageBitmap(Utils.drawableToBitmap(it)) }
                        drawables[2]?.let { binding?.appUpdateLayout?.ivInstall3?.setImageBitmap(Utils.drawableToBitmap(it)) }
                    }
                    2 -> {
                        drawables[0]?.let { binding?.appUpdateLayout?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(it)) }
                        drawables[1]?.let { binding?.appUpdateLayout?.ivInstall2?.setImageBitmap(Utils.drawableToBitmap(it)) }
                    }
                    1 -> drawables[0]?.let { binding?.appUpdateLayout?.ivInstall1?.setImageBitmap(Utils.drawableToBitmap(it)) }
                }
            }

            // The list is read again for the overflow count. For example, 7 apps give 2, shown as
            // an underlined " +2 More"; with five or fewer apps the count is zero or less, and
            // tvAppCount keeps its layout text.
            val count = preference!!.getDownloadedApps().size - 5
            if(count > 0) binding?.appUpdateLayout?.tvAppCount?.text = TextUtils.concat(" ", Html.fromHtml("<u>+${count} More</u>"))
        }

        binding?.mRecyclerView?.setLayoutManager(LinearLayoutManager(context))

        var adapter: DashboardToolsAdapter? = null
        // If context is still null, no adapter is built and the RecyclerView is given a null
        // adapter, so the list stays empty.
        context?.let { ctx ->
            adapter = DashboardToolsAdapter().apply {
                listener = this@DashboardFragment
                titles = ctx.resources.getStringArray(R.array.dashboard_tool)
                icons = ctx.resources.obtainTypedArray(R.array.dashboard_icons)
            }
        }
        binding?.mRecyclerView?.setAdapter(adapter)

        // Appends the view returned by loadBannerRectangle for the "Dashboard" placement to the ad
        // container.
        binding?.adsBanner?.addView(loadBannerRectangle("Dashboard"))

        // This runs on each onViewCreated; the matching unregister in onDestroyView prevents the
        // receiver from being registered twice when the view is recreated.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(broadcastReceiver, IntentFilter(refreshKey))
    }

    /**
     * Acts only when the intent's boolean extra under refreshKey is true. If preference is still
     * null, the else branch runs and shows the update card.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.getBooleanExtra(refreshKey, false)) {
                if(preference != null && !preference!!.isPrivacyPolicyDialogShown()) {
                    binding?.permissionLayout?.root?.setVisibility(View.VISIBLE)
                    binding?.appUpdateLayout?.root?.setVisibility(View.GONE)
                } else {
                    binding?.permissionLayout?.root?.setVisibility(View.GONE)
                    binding?.appUpdateLayout?.root?.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * The receiver is unregistered before binding is cleared, so no refresh can arrive against a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
        binding = null
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Navigation happens only when the stored context is MainActivity; otherwise the click
            // does nothing.
            R.id.btnUpdate -> if(context is MainActivity) (context as MainActivity).findNavController(R.id.nav_host_fragment).navigate(R.id.progressFragment, null)
            R.id.btnPermission -> {
                // The prompt is offered only while the policy dialog has not been shown; passing
                // this fragment as the listener routes the outcome to onPromptResult.
                if(preference != null && !preference!!.isPrivacyPolicyDialogShown()) {
                    activity?.let { UpdateUtils.showPrivacyPolicyPrompt(it, preference, this) }
                }
            }
        }
    }

    /**
     * Only the "Dashboard" key triggers navigation; any other key, or null, is ignored.
     */
    override fun onPromptResult(key: String?) {
        if(key == "Dashboard" && context is MainActivity) {
            (context as MainActivity).findNavController(R.id.nav_host_fragment)
                .navigate(R.id.progressFragment, null)
        }
    }
}
