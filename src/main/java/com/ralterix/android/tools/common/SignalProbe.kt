package com.ralterix.android.tools.common

import android.content.Context
import android.net.wifi.WifiManager
import com.alrafen.news.net.HostSettings
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WifiInfoBean

/**
 * The tools' network probes (the app's own helper, written from its callers): the Wi-Fi link now,
 * the latency of a site, the hosts answering on the Wi-Fi subnet, and the formatting of speeds.
 * Results are delivered on the main thread.
 */
object SignalProbe {

    /** What loadWifiInfo reports. */
    class WifiResult(val isConnected: Boolean, val ssid: String, val ip: String)

    /** One host found by start: this device (isLocal) or another one answering on the subnet. */
    class ProbeResult(val ip: String, val name: String, val isLocal: Boolean)

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** "a.b.c.d" of an int address as WifiInfo/DhcpInfo give it (lowest byte first). */
    fun intToIp(ip: Int): String =
        "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"

    /** ip -> MAC of the kernel's ARP table (empty where it can't be read). */
    fun newHostMap(): MutableMap<String, String> {
        val map = HashMap<String, String>()
        try {
            File("/proc/net/arp").readLines().drop(1).forEach { line ->
                val cols = line.split(Regex("\\s+"))
                if (cols.size > 3) map[cols[0]] = cols[3]
            }
        } catch (e: Exception) {
        }
        return map
    }

    /** The Wi-Fi connection now: connected or not, its SSID and this device's address. */
    fun loadWifiInfo(context: Context, callback: (WifiResult, Int) -> Unit) {
        val info = wifiManager(context).connectionInfo
        val connected = NetworkUtil2.isWifiConnected()
        callback(WifiResult(connected, if (connected) WifiUtil.getSsid() else "", intToIp(info?.ipAddress ?: 0)), 0)
    }

    /** The link's signal (dBm), speed and addresses, or null without Wi-Fi. */
    fun readSignal(context: Context): WifiInfoBean? {
        val manager = wifiManager(context)
        val info = manager.connectionInfo ?: return null
        if (!manager.isWifiEnabled) return null
        return WifiInfoBean().apply {
            intensity = info.rssi
            linkSpeed = info.linkSpeed
            ip = intToIp(info.ipAddress)
            netmask = intToIp(manager.dhcpInfo?.netmask ?: 0)
        }
    }

    /** A speed in bytes per second as megabits per second, 2 decimals. */
    fun formatMbps(bytesPerSecond: Long): String =
        String.format(Locale.US, "%.2f", bytesPerSecond * 8 / 1000000.0)

    /**
     * The time in ms of `count` requests to url (their average), or -1 when it can't be reached.
     * A site whose host has a setting (host.properties) is timed where the setting points.
     */
    fun measure(url: String, count: Int, callback: (Long) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val delay = withContext(Dispatchers.IO) {
                var total = 0L
                try {
                    repeat(count) {
                        val begin = System.currentTimeMillis()
                        val conn = URL(HostSettings.map(url)).openConnection() as HttpURLConnection
                        conn.connectTimeout = 3000
                        conn.readTimeout = 3000
                        try {
                            conn.responseCode
                        } finally {
                            conn.disconnect()
                        }
                        total += System.currentTimeMillis() - begin
                    }
                    total / count.coerceAtLeast(1)
                } catch (e: Exception) {
                    -1L
                }
            }
            callback(delay)
        }
    }

    /**
     * Scans the Wi-Fi subnet: reports this device first, then each other host that answers,
     * then once more with isEnd = true.
     */
    fun start(context: Context, callback: (ProbeResult, Boolean) -> Unit) {
        val manager = wifiManager(context)
        val myIp = intToIp(manager.connectionInfo?.ipAddress ?: 0)
        val gateway = manager.dhcpInfo?.gateway ?: 0
        val prefix = myIp.substringBeforeLast('.')
        GlobalScope.launch(Dispatchers.Main) {
            val me = ProbeResult(myIp, android.os.Build.MODEL ?: "", true)
            callback(me, false)
            for (i in 1..254) {
                val host = "$prefix.$i"
                if (host == myIp) continue
                val reachable = withContext(Dispatchers.IO) {
                    try {
                        InetAddress.getByName(host).isReachable(50)
                    } catch (e: Exception) {
                        false
                    }
                }
                if (reachable) {
                    callback(ProbeResult(host, if (host == intToIp(gateway)) "路由器" else newHostMap()[host] ?: "未知设备", false), false)
                }
            }
            callback(me, true)
        }
    }
}
