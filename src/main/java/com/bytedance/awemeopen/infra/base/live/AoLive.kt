package com.bytedance.awemeopen.infra.base.live

import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.servicesapi.livepreview.AoLiveService

/** The live plugin as the feed sees it: its service when one is registered, and whether live works. */
object AoLive {

    @JvmStatic
    fun getService(): AoLiveService? = PluginManager.getInstance().getPlugin(AoLiveService::class.java)

    @JvmStatic
    fun getLiveService(): AoLiveService? = getService()

    @JvmStatic
    fun isLiveEnabled(): Boolean = getService()?.isLiveSupported() == true
}
