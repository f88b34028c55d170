package com.ralterix.android.tools.network.model

/**
 * One device of the LAN scan (ScanningInternetLibActivity): icon, address, name, type and the
 * suffix shown after the name ("" for other devices).
 */
class ScanningInternetModel(
    @get:JvmName("getIcon") val itemIconResId: Int,
    val ip: String,
    @get:JvmName("getName") val deviceName: String,
    @get:JvmName("getDevicesType") val deviceType: String,
    @get:JvmName("getTip") val deviceTypeSuffix: String = ""
)
