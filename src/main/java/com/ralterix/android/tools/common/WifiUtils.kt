/*
 * Measures network reachability with InetAddress.isReachable and reports results through callbacks
 * run on the main dispatcher. One routine averages round-trip time over a fixed number of probes.
 * Another probes host numbers 1 to 255 in the Wi-Fi gateway's subnet, reports each host that
 * answers, and then sends a final marker. The third probes one host every second, with no end, and
 * keeps running sent, received and loss figures. The object holds no state, and each call keeps
 * its own counters.
 */
package com.ralterix.android.tools.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.JumpRouter
import unnamed.PingResult

object WifiUtils {

    suspend fun getDelayedNet(
        count: Int, host: String,
        backData: (Long) -> Unit
    ) {
        // delayTime sums elapsed milliseconds only for successful probes and okTime counts them,
        // so the result is their mean; for example, 30 ms and 50 ms give 40.
        var delayTime = 0L
        var okTime = 0
        for (i in 0 until count) {
            val startTime = System.currentTimeMillis()
            try {
                val inet = InetAddress.getByName(host)
                // A failed or timed-out probe, or a lookup exception, adds nothing to either
                // total.
                if (inet.isReachable(1000)) {
                    val endTime = System.currentTimeMillis()
                    okTime++
                    delayTime += (endTime - startTime)
                }
            } catch (e: Exception) {

            }
        }
        withContext(Dispatchers.Main) {
            // A zero total, which covers the case of no successful probe, reports -1, so okTime is
            // never used as a zero divisor.
            if (delayTime != 0L) {
                backData(delayTime / okTime)
            } else {
                backData(-1)
            }
        }
    }

    suspend fun getWifiScanRoute(
        context: Context,
        backData: (HostInfo, Boolean) -> Unit
    ) {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            // Missing services or a non-Wi-Fi active connection end the scan with no callback at
            // all.
            if (cm == null || cm !is ConnectivityManager) {
                return
            }
            val net: NetworkInfo? = cm.activeNetworkInfo
            val netWorkCon = net != null && net.isConnected && net.type == ConnectivityManager.TYPE_WIFI
            if (!netWorkCon) {
                // 当前不是wifi网络
                return
            }
            val w = context.applicationContext.getSystemService(Context.WIFI_SERVICE)
            if (w == null || w !is WifiManager) {
                return
            }
            val myIpIndex = 1
            val wifiInfo = w.connectionInfo
            val myIp = SignalProbe.intToIp(wifiInfo.ipAddress)
            val dhcpInfo = w.dhcpInfo
            val routeIp = dhcpInfo.gateway
            // The gateway int keeps its first octet in the low byte, so the three low bytes 192,
            // 168 and 1 build the prefix "192.168.1.".
            val serverAddress = StringBuffer().append(routeIp and 0xFF).append(".")
                .append(routeIp shr 8 and 0xFF).append(".").append(routeIp shr 16 and 0xFF)
                .append(".").toString()

            var mac = SignalProbe.newHostMap()
            // index runs from 0 to 254, so host numbers run from .1 to .255.
            for ((index) in (myIpIndex until 256).withIndex()) {
                val host = serverAddress + (index + myIpIndex)
                // Each 50 ms probe runs on IO, one host after another.
                withContext(Dispatchers.IO) {
                    val reachable = try {
                        InetAddress.getByName(host).isReachable(50)
                    } catch (e: Exception) {
                        false
                    }
                    if (reachable) {
                        // A host with no entry makes the map be fetched again from
                        // SignalProbe.newHostMap before the lookup.
                        if (!mac.containsKey(host)) {
                            mac = SignalProbe.newHostMap()
                        }
                        var hostMac = mac[host]
                        // A missing or empty MAC becomes "", so hostMac is non-null and every
                        // reachable host is reported.
                        if (TextUtils.isEmpty(hostMac)) {
                            hostMac = ""
                        }
                        hostMac?.run {
                            // A host matching this device's own IP is marked as this device and
                            // given the SSID.
                            val hostInfo = if (host == myIp) HostInfo(
                                ip = host,
                                mac = this,
                                ssid = wifiInfo.ssid,
                                isMyDev = true
                            ) else HostInfo(
                                ip = host,
                                mac = this,
                            )
                            withContext(Dispatchers.Main) {
                                backData(hostInfo, false)
                            }
                        }
                    }
                }
            }
            // After the loop, a callback with empty ip and mac and the flag set to true signals
            // that the scan finished.
            withContext(Dispatchers.Main) {
                backData(
                    HostInfo(
                        ip = "",
                        mac = "",
                        ssid = "router.ctc",
                        isMyDev = false,
                    ), true
                )
            }
        } catch (e: Exception) {
            // An exception ends the scan without sending the completion callback.
            e.printStackTrace()
        }
    }

    suspend fun pingHost(
        host: String, backData: (pingResult: PingResult) -> Unit
    ) {
        var pintCount = 0
        var pintOkCount = 0
        var loseRate = 0f
        var delayedTime: Long = 0
        // This loop runs until the calling coroutine is cancelled, which withContext and delay
        // check.
        while (true) {
            var okTime: Long = 0
            pintCount++
            val pingResult: PingResult
            val startTime = System.currentTimeMillis()
            try {
                val inet = InetAddress.getByName(host)
                if (inet.isReachable(1000)) {
                    okTime = System.currentTimeMillis() - startTime
                    pintOkCount++
                }
            } catch (e: Exception) {

            }
            // A failed probe is reported as a 100 ms delay rather than 0.
            delayedTime = if (okTime == 0L) 100 else okTime
            // The loss is a percentage of all probes so far; for example, 4 sent and 3 received
            // gives 25.
            loseRate =
                (pintCount - pintOkCount).toFloat() / pintCount.toFloat() * 100f
            pingResult = PingResult()
            pingResult.lossRate = loseRate
            pingResult.tx = pintCount
            pingResult.rx = pintOkCount
            pingResult.netDelay = delayedTime
            withContext(Dispatchers.Main) {
                JumpRouter.log("当前ping数据：$pingResult")
                backData(pingResult)
            }
            // Each cycle takes one second plus the probe time, which can reach the 1000 ms
            // timeout.
            delay(1000)
        }
    }

}
