package com.ralterix.android.tools.common

/** One host found on the Wi-Fi subnet by WifiUtils.getWifiScanRoute; isMyDev marks this device. */
data class HostInfo(val ip: String, val mac: String, val ssid: String = "", val isMyDev: Boolean = false)
