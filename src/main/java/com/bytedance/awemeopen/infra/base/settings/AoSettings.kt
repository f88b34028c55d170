/*
 * Reads SDK settings as JSON objects from the AoSDKSettingsService plugin. The plugin is looked up
 * lazily and asked once to refresh its settings, on the first getSetting call.
 */
package com.bytedance.awemeopen.infra.base.settings

import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.servicesapi.setting.AoSDKSettingsService
import org.json.JSONObject

object AoSettings {

    private val service by lazy {
        val pluginManager = PluginManager.getInstance()
        val managerService = pluginManager.getPlugin(AoSDKSettingsService::class.java)
        managerService.updateSettings(true, "lazyinit")

        return@lazy managerService
    }

    /**
     * 获取某一settings字段, 若获取失败则returnnull
     */
    fun getSetting(key: String): JSONObject? {
        return service.getSettings(key)
    }
}
