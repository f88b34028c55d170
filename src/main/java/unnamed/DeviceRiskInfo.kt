/*
 * Top-level checks that each read one device fact when called, with no state between them;
 * booleanToFlag turns a Boolean result into "1" or "0".
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File

// The device facts the ad server gets with the switch and system-info reports (BatteryStatus: unnamed/BatteryStatus.java).

fun Boolean.booleanToFlag(): String = if (this) "1" else "0"

/** su found in one of the usual places. */
fun isRooted(): Boolean = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
    .any { File(it).exists() }

fun batteryStatus(context: Context): BatteryStatus {
    // A null receiver returns the sticky battery broadcast's last Intent without subscribing; with
    // no Intent each read below falls back to its default.
    val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
    val plugged = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
    val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
    // A full battery counts as charging too; the percent is level over scale (45 of 50 gives
    // 90.0), or -1.0 when level is missing or scale is not positive.
    return BatteryStatus(
        status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL,
        plugged,
        if (level < 0 || scale <= 0) -1.0 else level * 100.0 / scale
    )
}

/**
 * A missing ADB setting counts as off.
 */
fun isAdbEnabled(context: Context): Boolean =
    Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

fun hasSimCard(context: Context): Boolean {
    // A missing service, or any SIM state but ready (absent, locked), gives false.
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
    return tm.simState == TelephonyManager.SIM_STATE_READY
}

fun hasVpn(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // Only the active network is checked; no active network or no capabilities gives false.
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
}

/**
 * Only the JVM property http.proxyHost is read; null or empty counts as no proxy.
 */
fun hasProxy(context: Context): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()
