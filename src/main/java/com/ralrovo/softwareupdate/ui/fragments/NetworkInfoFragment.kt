/*
 * Reads the capabilities of the active network once, when the view is created, and stores the
 * connection status and transport type in nullable string fields. The SSID, IPv4 address, MAC
 * address and link speed are filled only for Wi-Fi. The fields are then copied into the bound text
 * views in one pass, so any field a branch skipped shows as null text. The screen also shows or
 * hides the remove-ads button depending on isEtc4Enabled(), and adds the view returned by
 * loadBannerRectangle to the ad container. It then gives the button a MultiClickListener with the
 * number 16.
 */
package com.ralrovo.softwareupdate.ui.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import com.ralrovo.softwareupdate.R
import com.ralrovo.softwareupdate.base.BaseFragment
import com.ralrovo.softwareupdate.databinding.FragmentNetworkInfoBinding
import unnamed.MultiClickListener

class NetworkInfoFragment : BaseFragment(R.layout.fragment_network_info)  {

    /**
     * Only the first context passed to onAttach is kept, and mContext returns that one.
     */
    private var context: Context? = null
    val mContext: Context? get() = context
    private lateinit var binding: FragmentNetworkInfoBinding

    /**
     * These fields start null and are written only in onViewCreated, and only by the branch that
     * matches the current network.
     */
    private  var connectionStatus : String? =  null
    private  var dataType : String? =  null
    private  var networkType : String? =  null
    private  var ipAddress : String? =  null
    private  var ssid : String? =  null
    private  var macAddress : String? =  null
    private  var linkSpeed : String? =  null


    override fun onAttach(context: Context) {
        if (this.context == null) this.context = context

        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentNetworkInfoBinding.bind(view)

        // The fragment must be attached to an activity here, because a null from the safe call
        // fails the non-null `as` cast and throws.
        val connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // This is null when there is no active network, which leads to the Disconnected branch.
        val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        if (activeNetwork != null) {
            connectionStatus = "Connected"
            // Transports are checked in the order Wi-Fi, cellular, Ethernet, and the first match
            // wins, so a network that reports both Wi-Fi and cellular is labelled WiFi.
            if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                 networkType = "WiFi"
                 dataType = "WiFi"
                val wifiInfo = wifiManager.connectionInfo
                ssid = wifiInfo.ssid
                // The IPv4 address is packed little-endian into an Int
                val ipInt = wifiInfo.ipAddress
                // For example, ipInt 0x0100A8C0 gives the bytes C0, A8, 00, 01, which print as
                // 192.168.0.1.
                ipAddress = "${(ipInt and 0xFF)}.${(ipInt shr 8 and 0xFF)}.${(ipInt shr 16 and 0xFF)}.${(ipInt shr 24 and 0xFF)}"
                macAddress = wifiInfo.macAddress
                linkSpeed = "${wifiInfo.linkSpeed} Mbps"
            } else if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // The non-Wi-Fi branches leave ssid, ipAddress, macAddress and linkSpeed
                // untouched.
                networkType = "Mobile"
                dataType = "Mobile"
            } else if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                networkType = "Ethernet"
                dataType = "Ethernet"
            } else {
                networkType = "Unknown"
                dataType = "Unknown"
            }
        } else {
            // networkType and dataType are not assigned on this path.
            connectionStatus = "Disconnected"
        }

      // Every view is assigned after the branching, so each shows whatever its field holds at this
      // point, and a null field sets empty text.
      binding.modelNameTop.text = getDeviceName()
        binding.connectionStatus.text = connectionStatus;
        binding.dataType.text = dataType;
        binding.networkType.text = networkType;
        binding.ssid.text = ssid;
        binding.ipAddress.text = ipAddress;
        binding.macAddress.text = macAddress;
        binding.linkSpeed.text = linkSpeed;

        if (isEtc4Enabled()) {
            binding.llAds.removeAdsButton.visibility = View.GONE
        } else {
            binding.llAds.removeAdsButton.visibility = View.VISIBLE
        }

        // The tag "NETWORK_INFO_" is passed to loadBannerRectangle, and the view it returns is
        // added to adsRect.
        binding.llAds.adsRect.addView(loadBannerRectangle("NETWORK_INFO_"))

        // The button gets the number 16 as its MultiClickListener argument.
        binding.llAds.removeAdsButton.setOnClickListener(MultiClickListener(this, 16))



    }



}
