/*
 * Fills a screen with details of the running Android build: a release name, a release number, a
 * codename, the API level, the build ID, the build time and the fingerprint, plus an update button
 * and an ad area with a remove-ads button. onAttach keeps the first context it receives, and
 * onViewCreated later passes that context to RestUtils.getOSVersion. onViewCreated looks up each
 * required view by ID and throws as soon as one is missing. Once all are found, it builds a
 * FragmentPhoneOsBinding from them, stores it in the binding field and fills it from
 * android.os.Build, using three lookup tables keyed on the API level string. onDestroyView drops
 * the stored binding, so the field is only non-null between view creation and view destruction.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentPhoneOsBinding
import com.ralrovo.softwareupdate.databinding.LayoutAdsWithButtonBinding
import engine.app.rest.rest_utils.RestUtils
import java.text.SimpleDateFormat
import unnamed.PhoneOsClickListener

/**
 * The layout id passed to BaseFragment is fragment_phone_os, and onViewCreated expects that layout
 * to contain every ID it checks, with a NestedScrollView as its root.
 */
class PhoneOsFragment : BaseFragment(R.layout.fragment_phone_os) {

    /**
     * Holds the context from the first onAttach call. Nothing in this class resets it, so if the
     * fragment is attached again, the original context stays in place rather than the new one.
     */
    var attachedContext: Context? = null
    /**
     * Read-only alias of attachedContext, so it yields null until onAttach has run at least once.
     */
    val mContext: Context? get() = attachedContext
    override fun onAttach(context: Context) {
        // Because of this null check, only the first attach stores a context; later calls still
        // reach super.onAttach.
        if (this.attachedContext == null) {
            this.attachedContext = context
        }
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The field is cleared before super so that the view tree can be freed once it is
        // destroyed, since the fragment object can outlive its view. Any use of binding after this
        // point sees null and must use safe calls.
        binding = null
        super.onDestroyView()
    }

    /**
     * Assigned at the end of onViewCreated and cleared in onDestroyView, so code running outside
     * that window must treat it as possibly null.
     */
    var binding : FragmentPhoneOsBinding? = null
    /**
     * Does all of the screen's setup in one pass. Every lookup must succeed before any text is
     * set, so a layout missing one ID crashes here before anything is filled in.
     */
    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each lookup below follows the same pattern: find the view by ID, and if it is absent,
        // throw a NullPointerException whose message carries the full resource name. For example,
        // a missing btnUpdate gives "Missing required view with ID:
        // com.ralrovo.softwareupdate:id/btnUpdate". The checks run in a fixed order starting here,
        // and each else branch holds the next lookup.
        val btnUpdate = view.findViewById<MaterialButton>(com.ralrovo.softwareupdate.R.id.btnUpdate)
        if(btnUpdate == null) {
            throw NullPointerException("Missing required view with ID: " +
                view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.btnUpdate))
        }else{
            val clMain = view.findViewById<ConstraintLayout>(com.ralrovo.softwareupdate.R.id.cl_main)
            if(clMain == null) {
                throw NullPointerException("Missing required view with ID: " +
                    view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.cl_main))
            }else{
                val ivIcon = view.findViewById<AppCompatImageView>(com.ralrovo.softwareupdate.R.id.ivIcon)
                if(ivIcon == null) {
                    throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.ivIcon))
                }else{
                    val ll1 = view.findViewById<LinearLayoutCompat>(com.ralrovo.softwareupdate.R.id.ll1)
                    if(ll1 == null) {
                        throw NullPointerException("Missing required view with ID: " +
                            view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.ll1))
                    }else{
                        val ll2 = view.findViewById<LinearLayoutCompat>(com.ralrovo.softwareupdate.R.id.ll2)
                        if(ll2 == null) {
                            throw NullPointerException("Missing required view with ID: " +
                                view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.ll2))
                        }else{
                            val ll3 = view.findViewById<LinearLayoutCompat>(com.ralrovo.softwareupdate.R.id.ll3)
                            if(ll3 == null) {
                                throw NullPointerException("Missing required view with ID: " +
                                    view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.ll3))
                            }else{
                                val ll4 = view.findViewById<LinearLayoutCompat>(com.ralrovo.softwareupdate.R.id.ll4)
                                if(ll4 == null) {
                                    throw NullPointerException("Missing required view with ID: " +
                                        view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.ll4))
                                }else{
                                    val ll5 = view.findViewById<LinearLayoutCompat>(com.ralrovo.softwareupdate.R.id.ll5)
                                    if(ll5 == null) {
                                        throw NullPointerException("Missing required view with ID: " +
                                            view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.ll5))
                                    }else{
                                        val ll6 = view.findViewById<LinearLayoutCompat>(com.ralrovo.softwareupdate.R.id.ll6)
                                        if(ll6 == null) {
                                            throw NullPointerException("Missing required view with ID: " +
                                                view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.ll6))
                                        }else{
                                            // Fetched as a plain View and handed to
                                            // LayoutAdsWithButtonBinding.bind. The binding this
                                            // gives is later reached as llAds, with its adsRect
                                            // and removeAdsButton children.
                                            val llAds = view.findViewById<View>(com.ralrovo.softwareupdate.R.id.llAds)
                                            if(llAds == null) {
                                                throw NullPointerException("Missing required view with ID: " +
                                                    view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.llAds))
                                            }else{
                                                var adsBinding = LayoutAdsWithButtonBinding.bind(llAds)
                                                var tvAndroidVersion = view.findViewById<AppCompatTextView>(com.ralrovo.softwareupdate.R.id.tvAndroidVersion)
                                                if(tvAndroidVersion == null) {
                                                    throw NullPointerException("Missing required view with ID: " +
                                                        view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.tvAndroidVersion))
                                                }else{
                                                    var tvApiLevel = view.findViewById<AppCompatTextView>(com.ralrovo.softwareupdate.R.id.tvApiLevel)
                                                    if(tvApiLevel == null) {
                                                        throw NullPointerException("Missing required view with ID: " +
                                                            view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.tvApiLevel))
                                                    }else{
                                                        var tvBuildID = view.findViewById<AppCompatTextView>(com.ralrovo.softwareupdate.R.id.tvBuildID)
                                                        if(tvBuildID == null) {
                                                            throw NullPointerException("Missing required view with ID: " +
                                                                view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.tvBuildID))
                                                        }else{
                                                            var tvBuildTime = view.findViewById<AppCompatTextView>(com.ralrovo.softwareupdate.R.id.tvBuildTime)
                                                            if(tvBuildTime == null) {
                                                                throw NullPointerException("Missing required view with ID: " +
                                                                    view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.tvBuildTime))
                                                            }else{
                                                                var tvFingerprint = view.findViewById<AppCompatTextView>(com.ralrovo.softwareupdate.R.id.tvFingerprint)
                                                                if(tvFingerprint == null) {
                                                                    throw NullPointerException("Missing required view with ID: " +
                                                                        view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.tvFingerprint))
                                                                } else{
                                                                    var tvVersion = view.findViewById<AppCompatTextView>(com.ralrovo.softwareupdate.R.id.tvVersion)
                                                                    if(tvVersion == null) {
                                                                        throw NullPointerException("Missing required view with ID: " +
                                                                            view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.tvVersion))
                                                                    }else{
                                                                        var tvVersionName = view.findViewById<AppCompatTextView>(com.ralrovo.softwareupdate.R.id.tvVersionName)
                                                                        if(tvVersionName == null) {
                                                                            throw NullPointerException("Missing required view with ID: " +
                                                                                view.resources.getResourceName(com.ralrovo.softwareupdate.R.id.tvVersionName))
                                                                        }else{
                                                                            // the layout's root must be a NestedScrollView
                                                                            view as NestedScrollView
                                                                            // Argument order matters. The nested ads binding
                                                                            // sits second, after btnUpdate, and the seven text
                                                                            // views follow in the order they were looked up.
                                                                            val binding = FragmentPhoneOsBinding(btnUpdate, adsBinding, tvAndroidVersion, tvApiLevel, tvBuildID, tvBuildTime, tvFingerprint, tvVersion, tvVersionName)
                                                                            // From here on, binding inside this block names the
                                                                            // local val, which shadows the field and is
                                                                            // non-null, so every binding?. call below goes
                                                                            // through.
                                                                            this.binding =  binding

                                                                            // Build.VERSION.SDK is the API level as a string, so
                                                                            // every table below matches on string literals such
                                                                            // as "33" rather than on numbers.
                                                                            var SDKK = Build.VERSION.SDK
                                                                            // Writes the raw level to standard output, which
                                                                            // Android routes to the log, before any lookup runs.
                                                                            System.out.println("here is my os "+ SDKK)


                                                                            // Starts at "Not Found", and since the when below
                                                                            // has no else branch, it stays that way for any
                                                                            // level not listed. For example, "33" sets "Android
                                                                            // 13", while "35" or "7" leave the default.
                                                                            var osName = "Not Found"
                                                                            when (SDKK) {
                                                                                "8", "9" -> osName = "Froyo"
                                                                                "10" -> osName = "Gingerbread"
                                                                                "11", "12", "13" -> osName = "Honeycomb"
                                                                                "14", "15" -> osName = "Ice Cream Sandwich"
                                                                                "16", "17", "18" -> osName = "Jelly Bean"
                                                                                "19", "20" -> osName = "KitKat"
                                                                                "21" -> osName = "Lollipop"
                                                                                "22" -> osName = "LOLLIPOP_MR1"
                                                                                "23" -> osName = "Marshmallow"
                                                                                "24", "25" -> osName = "Nougat"
                                                                                "26", "27" -> osName = "Oreo"
                                                                                "28" -> osName = "Pie"
                                                                                "29" -> osName = "Android 10"
                                                                                "30" -> osName = "Android 11"
                                                                                "31" -> osName = "Android 12"
                                                                                "32" -> osName = "Android 12L"
                                                                                "33" -> osName = "Android 13"
                                                                                "34" -> osName = "Android 14"
                                                                            }
                                                                            // This text is replaced further down by the result
                                                                            // of RestUtils.getOSVersion, so what
                                                                            // tvAndroidVersion finally shows comes from that
                                                                            // call, not from osName.
                                                                            tvAndroidVersion.text = osName



                                                                            // Maps the API level to the release number shown in
                                                                            // tvVersion. For example, "22" gives "5.1" and "32"
                                                                            // gives "12L". Levels 8 to 20 map to codenames, not
                                                                            // numbers. Anything unlisted falls
                                                                            // to "Not Found".
                                                                            val os = when (SDKK) {
                                                                                "8", "9" -> "Froyo"
                                                                                "10" -> "Gingerbread"
                                                                                "11", "12", "13" -> "Honeycomb"
                                                                                "14", "15" -> "Ice Cream Sandwich"
                                                                                "16", "17", "18" -> "Jelly Bean"
                                                                                "19", "20" -> "KitKat"
                                                                                "21" -> "5.0"
                                                                                "22" -> "5.1"
                                                                                "23" -> "6.0"
                                                                                "24" -> "7.0"
                                                                                "25" -> "7.1"
                                                                                "26" -> "8.0"
                                                                                "27" -> "8.1"
                                                                                "28" -> "9"
                                                                                "29" -> "10"
                                                                                "30" -> "11"
                                                                                "31" -> "12"
                                                                                "32" -> "12L"
                                                                                "33" -> "13"
                                                                                "34" -> "14"
                                                                                "35" -> "15"
                                                                                else -> "Not Found"
                                                                            }
                                                                            // For level "25" this shows "7.1", and for "28" it
                                                                            // shows "9". A level outside the table shows "Not
                                                                            // Found".
                                                                            binding?.tvVersion?.let {
                                                                                version ->
                                                                                version.text = os
                                                                            }

                                                                            // Maps the API level to the release codename shown
                                                                            // in tvVersionName. This table also
                                                                            // lists "35", giving "Vanilla Ice Cream". For levels
                                                                            // 29 to 34 it returns codenames, not the "Android
                                                                            // NN" form used in the first table. For example,
                                                                            // "31" gives "Snow Cone".
                                                                            val osName2 = when (SDKK) {
                                                                                "8", "9" -> "Froyo"
                                                                                "10" -> "Gingerbread"
                                                                                "11", "12", "13" -> "Honeycomb"
                                                                                "14", "15" -> "Ice Cream Sandwich"
                                                                                "16", "17", "18" -> "Jelly Bean"
                                                                                "19", "20" -> "KitKat"
                                                                                "21" -> "Lollipop"
                                                                                "22" -> "LOLLIPOP_MR1"
                                                                                "23" -> "Marshmallow"
                                                                                "24", "25" -> "Nougat"
                                                                                "26", "27" -> "Oreo"
                                                                                "28" -> "Pie"
                                                                                "29" -> "Quince Tart"
                                                                                "30" -> "Red Velvet Cake"
                                                                                "31" -> "Snow Cone"
                                                                                "32" -> "Snow Cone v2"
                                                                                "33" -> "Tiramisu"
                                                                                "34" -> "Upside Down Cake"
                                                                                "35" -> "Vanilla Ice Cream"
                                                                                else -> "Not Found"
                                                                            }
                                                                            // For "28" this shows "Pie" and for "34" "Upside
                                                                            // Down Cake", while a level such as "36" shows "Not
                                                                            // Found".
                                                                            binding?.tvVersionName?.let { versionName ->
                                                                                versionName.text = osName2
                                                                            }
                                                                            // Shows the raw level string, for example "30", with
                                                                            // no lookup.
                                                                            binding?.tvApiLevel?.text = SDKK
                                                                            // Runs after the earlier assignment from osName and
                                                                            // overwrites it. attachedContext is passed as is; it
                                                                            // is already set by this point because onAttach runs
                                                                            // before onViewCreated.
                                                                            binding?.tvAndroidVersion?.let { androidVersion ->
                                                                                androidVersion.text = RestUtils.getOSVersion(attachedContext)
                                                                            }

                                                                            // Build.ID is the build identifier string of the
                                                                            // system image and is shown unchanged.
                                                                            binding?.tvBuildID?.let { buildid ->
                                                                                buildid.text = Build.ID
                                                                            }


                                                                            // Build.TIME is milliseconds since the epoch.
                                                                            // SimpleDateFormat.format accepts it as a Number and
                                                                            // renders it using the default locale and time zone.
                                                                            binding?.tvBuildTime?.let { buildTime ->
                                                                                val date: Long = Build.TIME
                                                                                // The pattern gives a two-digit day, a short month
                                                                                // name, a four-digit year, a short weekday, 24-hour
                                                                                // time with seconds, and the zone name, in that
                                                                                // order. A new formatter is built on each call, so
                                                                                // no instance is shared.
                                                                                val sdf = SimpleDateFormat("dd MMM yyyy EEE HH:mm:ss z")
                                                                                buildTime.text = sdf.format(date)
                                                                            }

                                                                            // Build.FINGERPRINT identifies the exact system
                                                                            // build and is shown verbatim.
                                                                            binding?.tvFingerprint?.let {
                                                                                ft -> ft.text = Build.FINGERPRINT
                                                                            }

                                                                            // This listener receives this fragment and 0. The
                                                                            // remove-ads button below gets the same class with
                                                                            // 1, so only the second argument differs between the
                                                                            // two listeners created here.
                                                                            binding?.btnUpdate?.setOnClickListener(PhoneOsClickListener(this,0))

                                                                            // The view returned by loadBannerRectangle is added
                                                                            // as a child of adsRect, and "OS_UPDATE_" is passed
                                                                            // through unchanged.
                                                                            binding?.llAds?.adsRect?.addView(loadBannerRectangle("OS_UPDATE_"))
                                                                            // mainBinding refers to the same non-null local, so
                                                                            // the safe calls on it below always proceed.
                                                                            val mainBinding = binding
                                                                            // When isEtc4Enabled() returns true, the remove-ads
                                                                            // button is set to GONE, which also frees its space;
                                                                            // otherwise it is made VISIBLE. Both branches set
                                                                            // visibility explicitly, so the result never depends
                                                                            // on the layout's default.
                                                                            if(isEtc4Enabled()){
                                                                                mainBinding?.llAds?.removeAdsButton?.visibility = View.GONE
                                                                            } else{
                                                                                mainBinding?.llAds?.removeAdsButton?.visibility = View.VISIBLE

                                                                            }
                                                                            // The click listener is attached in both cases,
                                                                            // including when the button has just been hidden.
                                                                            mainBinding?.llAds?.removeAdsButton?.setOnClickListener(
                                                                                PhoneOsClickListener(this,1))
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }



    }
}
