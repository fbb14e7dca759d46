/*
 * Hosts the app's navigation graph, toolbar and banner, and routes "click_value" strings,
 * permission results and activity results to the matching screen, prompt or fragment. onCreate
 * sets up the NavHostController and the in-app update check, then handles the launch intent's
 * click value. While DataHubPreference.cdoCount is 2 or less, it raises the count and requests
 * permissions or overlay access. It also registers a local receiver that onDestroy unregisters.
 * getCurrentFragment matches the current destination's class name against the host's child
 * fragments, so back handling and activity results can act on the visible fragment.
 */
package com.ralrovo.softwareupdate.ui.activities

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.calldorado.Calldorado
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseActivity
import com.ralrovo.softwareupdate.databinding.ActivityMainBinding
import com.ralrovo.softwareupdate.ui.fragments.DashboardFragment
import com.ralrovo.softwareupdate.ui.fragments.MoreFragment
import com.ralrovo.softwareupdate.ui.fragments.SoftwareUpdateFragment
import com.ralrovo.softwareupdate.ui.fragments.UpdateCheckFragment
import com.ralrovo.softwareupdate.utils.AppUtils
import com.ralrovo.softwareupdate.utils.Preference
import com.drametix.versionupdate.AppPackageManager

import engine.app.adshandler.AHandler
import engine.app.analytics.logEvent
import engine.app.exitapp.ExitAdsActivity
import engine.app.exitapp.ExitAdsType2Activity
import engine.app.inapp.InAppUpdateManager
import engine.app.listener.InAppUpdateListener
import engine.app.server.v2.DataHubPreference
import engine.app.server.v2.Slave

import java.util.ArrayList

import unnamed.DebugLog2
import unnamed.DialogClickListener
import unnamed.DialogDismissListener
import unnamed.MainMenuClickListener
import unnamed.TaskDispatchRunnable

class MainActivity : BaseActivity(), NavController.OnDestinationChangedListener,
    InAppUpdateListener, BaseActivity.PromptListener {

    companion object {
        /**
         * Shared by every instance and set from the binding in each onCreate, so it points at the
         * container of the most recently created MainActivity.
         */
        var webViewContainer: FrameLayout? = null
    }

    /**
     * Null until onCreate inflates the layout, which is why every access goes through safe calls.
     */
    private var binding: ActivityMainBinding? = null
    /**
     * Set once in onCreate; getCurrentFragment reads its current destination to find the visible
     * fragment.
     */
    private var navController: NavHostController? = null

    /**
     * Created once in onCreate; onResume and request code 530 in onActivityResult both work on
     * this same instance.
     */
    private var inAppUpdateManager: InAppUpdateManager? = null

    /**
     * Read in onCreate for the "OverlayPermission" flag that decides between the overlay request
     * and the permission request.
     */
    var preference: Preference? = null

    // Handles the click value that the exit screen broadcasts
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null or unknown value is ignored, because the when in handleClickValue has no else
            // branch.
            val messageTemp = intent.getStringExtra("click_value")
            handleClickValue(messageTemp)
        }
    }

    /**
     * Taken from the launch intent; when true, onUpdateUnavailable skips AHandler's launch
     * handling.
     */
    var fromCallRado: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The version check is stopped here at start and again in onDestroy.
        AppPackageManager.stopVersionCheck(this)
        preference = Preference(this)

        webViewContainer = binding?.webViewContainer

        fromCallRado = intent.getBooleanExtra("fromCallRado", false)

        // The guard makes sure the destination listener is added only once per instance.
        if (navController == null) {
            var navHostFragment =
                supportFragmentManager.findFragmentById(com.ralrovo.softwareupdate.R.id.nav_host_fragment) as NavHostFragment

            navController = navHostFragment.navController as NavHostController
            // The navigation library also calls a newly added listener at once for the current
            // destination, so toolbar and banner visibility are set at start.
            navController!!.addOnDestinationChangedListener(this)
        }

        if (inAppUpdateManager == null) {
            inAppUpdateManager = InAppUpdateManager()
            inAppUpdateManager?.activity = this
            // This activity is the InAppUpdateListener, so outcomes come back through callbacks
            // such as onUpdateUnavailable.
            inAppUpdateManager?.checkForUpdate(this)
        }

        binding?.appBar?.toolbar?.setNavigationIcon(
            ContextCompat.getDrawable(this, R.drawable.ic_dashboard_menu)
        )
        binding?.appBar?.toolbar?.setNavigationOnClickListener(
            MainMenuClickListener(
                this, 0
            )
        )

        val hideSettings = Slave.ETC_4
        val btnRemoveAd = binding?.appBar?.removeAds
        // The remove-ads button is hidden only when ETC_4 is exactly "1"; any other value shows
        // it.
        if (hideSettings.isNotEmpty() && Slave.ETC_4.equals("1")) {
            btnRemoveAd?.visibility = View.GONE
        } else {
            btnRemoveAd?.visibility = View.VISIBLE
        }

        binding?.appBar?.adsBanner?.addView(getBannerHeader2("MAIN_ACTI_"))

        binding?.appBar?.removeAds?.setOnClickListener(
            MainMenuClickListener(this, 1)
        )

        // The launch intent's click value goes through the same handler as broadcast values, so
        // both paths open the same screens.
        val messageTemp = intent.getStringExtra("click_value")
        intent.getStringExtra("PackageName")

        handleClickValue(messageTemp)

        val prefIAB = DataHubPreference(this)
        val counter = prefIAB.cdoCount

        // The count is raised before each request, so it caps how often this runs at start: a
        // stored 2 leads to a request and becomes 3, and a later launch reading 3 skips the whole
        // block.
        if (counter <= 2) {
            if (AppUtils.hasRequiredPermissions(this)) {
                // With permissions already held, a false "OverlayPermission" flag leads to the
                // overlay request; a true flag asks for the required permissions again under code
                // 172.
                if (!preference!!.prefs.getBoolean("OverlayPermission", false)) {
                    /*overlayPermission*/
                    prefIAB.cdoCount = counter + 1
                    requestOverlayPermission()
                } else {
                    /*RequestPermission*/
                    prefIAB.cdoCount = counter + 1
                    ActivityCompat.requestPermissions(this, AppUtils.requiredPermissions, 172)
                }
            } else {
                prefIAB.cdoCount = counter + 1
                ActivityCompat.requestPermissions(this, AppUtils.requiredPermissions, 172)
            }

        }

        val intentFilter = IntentFilter(
            "Exit_Mapper_For_App"
        )
        // Registered with LocalBroadcastManager, so only in-process broadcasts with the
        // "Exit_Mapper_For_App" action reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)

        logEvent(this, "DASHBOARD_PAGE")

    }

    override fun onDestroy() {

        // Any exception here is printed and swallowed, so super.onDestroy still runs.
        try {
            AppPackageManager.stopVersionCheck(this)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    private fun handleClickValue(clickValueMessage: String?) {
        // The three info values open ShowToolsActivity with indexes 1, 2 and 0; "DL_Update_Found"
        // defers its work instead of running it at once.
        when (clickValueMessage) {
            "DL_STORAGE_INFO" -> {
                ShowToolsActivity.start(this, 1, false)
            }
            "DL_OS_INFO" -> {
                ShowToolsActivity.start(this, 2, false)
            }
            "DL_DEVICE_INFO" -> {
                ShowToolsActivity.start(this, 0, false)
            }
            "DL_Update_Found" -> {
                // Handler() binds to the calling thread's Looper, so TaskDispatchRunnable with 21
                // runs on that thread about 200 ms later.
                Handler().postDelayed(TaskDispatchRunnable(this, 21), 200)
            }
            "DL_Permission_CDO" -> {
                // The dialog appears only while drawing over other apps is not allowed; otherwise
                // a short toast is shown.
                if (!Settings.canDrawOverlays(this)) {
                    val builder =
                        AlertDialog.Builder(this)
                    builder.setTitle(resources.getString(R.string.app_name))
                    builder.setIcon(app.pnd.adshandler.R.drawable.app_icon)
                    builder.setMessage("Smart Caller ID would like to appear above other apps")
                    builder.setPositiveButton("Allow",
                        DialogClickListener(this, 1))
                    builder.setNegativeButton("Not Now",
                        DialogDismissListener(1))
                    val dialog = builder.create()
                    dialog.show()
                } else {
                    Toast.makeText(
                        this,
                        "CallerID Activated",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is printed, whatever its request code.
        System.out.println(DebugLog2.tagged(requestCode, "MainActivityV2.onActivityResult "))

        // If overlays are still not allowed after code 175, the user is not asked again here.
        if (requestCode == 175) {
            if (Settings.canDrawOverlays(this)) {
                Calldorado.g(this)
            }
        }

        when (requestCode) {
            // A result other than RESULT_OK detaches the install-state listener, when both manager
            // and listener exist, and then takes the same path as having no update.
            530 -> {
                // The update was cancelled or failed
                if (resultCode != RESULT_OK) {
                    // The !! relies on onCreate having created the manager before any result
                    // arrives.
                    inAppUpdateManager!!.let {
                        it.appUpdateManager?.let { appUpdateManager ->
                            it.installStateListener?.let { installStateListener ->
                                appUpdateManager.unregisterListener(installStateListener)
                            }
                        }
                    }
                    onUpdateUnavailable()
                }
            }
            // Either extra reloads the list, but only when the visible fragment is a
            // SoftwareUpdateFragment; on any other fragment the result has no effect.
            74 -> {
                if (resultCode == RESULT_OK) {
                    data?.let {
                        if (it.getBooleanExtra("isUninstalled", false)) {
                            System.out.println("MainActivity.onActivityResult isUninstalled")

                            getCurrentFragment()?.let { f ->
                                if (f is SoftwareUpdateFragment) {
                                    f.reloadList()
                                }
                            }
                        } else if (it.getBooleanExtra("isFromUpdate", false)) {
                            System.out.println("MainActivity.onActivityResult ")
                            getCurrentFragment()?.let { f ->
                                if (f is SoftwareUpdateFragment) {
                                    f.reloadList()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, args: Bundle?
    ) {
        // The toolbar row shows only on the dashboard, while the banner hides only on the progress
        // screen. On progressFragment both are gone, and on the dashboard both show.
        if (destination.id != R.id.dashboardFragment) {
            this.binding?.appBar?.rlToolbar?.visibility = View.GONE
        } else {
            this.binding?.appBar?.rlToolbar?.visibility = View.VISIBLE
        }

        if (destination.id == R.id.progressFragment) {
            binding?.appBar?.adsBanner?.visibility = View.GONE
        } else {
            binding?.appBar?.adsBanner?.visibility = View.VISIBLE
        }

    }


    /**
     * The list goes in through putSerializable; null arguments are stored as null under their
     * keys.
     */
    fun navigateToSoftwareFragment(_data: ArrayList<*>?, type: String?, name: String?) {
        val args = Bundle()
        args.putSerializable("_data", _data)
        args.putString("type", type)
        args.putString("name", name)
        findNavController(R.id.nav_host_fragment).navigate(R.id.softwareFragment, args)
    }

    /** The update centre's buy button: the billing page. */
    fun goToPurchaseDialog() {
        AHandler.showInAppPurchase(this, "UPDATE_PAGE_")
    }

    /**
     * Finds the fragment by comparing each child fragment's class name with the current
     * destination's class name, and returns the first match or null.
     */
    fun getCurrentFragment(): Fragment? {
        var navHostFragment =
            supportFragmentManager.findFragmentById(com.ralrovo.softwareupdate.R.id.nav_host_fragment)

        val f = this.navController?.currentDestination as FragmentNavigator.Destination

        val className = f.className

        return navHostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { `fragment` -> `fragment`.javaClass.name == className }
    }

    /**
     * Only these four fragment types react to back, and super.onBackPressed is never called. On
     * any other fragment, or when none is found, back does nothing.
     */
    override fun onBackPressed() {
        val f = getCurrentFragment()
        when (f) {
            is SoftwareUpdateFragment -> {
                // With the search row visible, the first back press only closes search. A null
                // binding falls through to a plain pop.
                f.binding?.let {
                    if (it.rlSearch.visibility == View.VISIBLE) {
                        f.hideSearch()
                    } else {
                        findNavController(R.id.nav_host_fragment).popBackStack()
                    }
                } ?: kotlin.run {
                    findNavController(R.id.nav_host_fragment).popBackStack()
                }
            }
            is MoreFragment -> {
                findNavController(R.id.nav_host_fragment).popBackStack()
            }
            is UpdateCheckFragment -> {
                // Back here navigates to the dashboard instead of popping the back stack.
                findNavController(R.id.nav_host_fragment).navigate(
                    R.id.dashboardFragment, null
                )
            }
            is DashboardFragment -> {
                var aHandler = AHandler.getInstance()
                val exitLayout = binding?.appBar?.root
                Log.d("Ahandler", "Test v2ManageAppExit.." + Slave.EXIT_TYPE)
                // Exit types 2 to 6 open an exit screen, anything else shows the handler's exit prompt
                if (!Slave.hasPurchased(this)) {
                    val exitType = Slave.EXIT_TYPE
                    when (exitType) {
                        "exit_type_2", "exit_type_3" -> {
                            startActivity(
                                Intent(this, ExitAdsType2Activity::class.java).putExtra("ExitPageType", exitType)
                            )
                            return
                        }
                        "exit_type_4", "exit_type_5", "exit_type_6" -> {
                            startActivity(
                                Intent(this, ExitAdsActivity::class.java).putExtra("ExitPageType", exitType)
                            )
                            return
                        }
                    }
                }
                aHandler.showExitPrompt(this, exitLayout)
            }
        }
    }

    /**
     * Missing permissions are asked for first under code 172. Once they are held, the result of
     * Calldorado.d chooses between the overlay request and Calldorado.b.
     */
    override fun onPrompt() {
        if (!AppUtils.hasRequiredPermissions(this)) {
            ActivityCompat.requestPermissions(this, AppUtils.requiredPermissions, 172)
        } else {
            if (!Calldorado.d(this)) {
                requestOverlayPermission()
            } else {
                Calldorado.b(this)
            }
        }
    }

    override fun onUpdateUnavailable() {
        if (!fromCallRado) {
            // Skipped when the activity was opened with the fromCallRado extra.
            AHandler.getInstance().handleLaunch(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults array leads to no action. Otherwise, if permissions are still
        // missing, a grant/deny dialog appears. If they are all held, the overlay request follows.
        if (requestCode == 172) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && !AppUtils.hasRequiredPermissions(this)) {
                    requestOverlayPermission()
                }
            }

            if (grantResults.size > 0) {
                if (!AppUtils.hasRequiredPermissions(this)) {
                    // When the system will no longer show a rationale, the dialog uses the
                    // don't-ask header, and its grant button opens this app's details settings
                    // instead of asking again.
                    val header = if (!shouldShowPermissionRationale(permissions)) {
                        resources.getString(R.string.dont_ask_permission_header)
                    } else {
                        resources.getString(R.string.permission_header)
                    }
                    showAlertDialog(header, resources.getString(
                        R.string.grant), resources.getString(R.string.deny),
                        object : BaseActivity.ADialogClicked {
                            override fun onNegativeClick(di: DialogInterface?) {
                                di?.dismiss()
                            }

                            override fun onPositiveClick(di: DialogInterface?) {
                                val activityContext: MainActivity = this@MainActivity

                                if (!activityContext.shouldShowPermissionRationale(permissions)) {
                                    val intent = Intent()
                                    intent.action =
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri =
                                        Uri.fromParts("package", activityContext.getPackageName(), null)
                                    intent.data = uri
                                    activityContext.startActivity(intent)
                                } else {
                                    // Asking again under code 172 brings the answer back into this
                                    // same method.
                                    activityContext.requestPermissions(permissions, 172)
                                }
                                di?.dismiss()
                            }
                        })
                } else {
                    requestOverlayPermission()
                }
            }
        }

    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, using the manager created
        // there.
        inAppUpdateManager?.completeDownloadedUpdate()
    }

}
