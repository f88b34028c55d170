/*
 * Hands a loaded PlayerConfig2 to the app on the UI thread: it stores the config in
 * AppConfigHolder, picks the digg working mode from config.version, sets configState to 2 and
 * notifies every registered listener. onSuccess runs a separate UI-thread task that sets
 * configState to 3 and calls onConfigReset on each listener, without storing a config.
 */
package com.bytedance.awemeopen.apps.framework.launchconfig

import com.bytedance.awemeopen.AppConfigHolder
import com.bytedance.awemeopen.DiggService2
import com.bytedance.awemeopen.PlayerConfig2
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.digg.DiggWorkingMode
import com.bytedance.awemeopen.export.api.AosConfigService
import com.bytedance.awemeopen.infra.base.task.AoPool

class LaunchConfigCallback : AosConfigService.AosConfigCallback {

    override fun onResult(config: PlayerConfig2) {
        AoPool.runOnUIThread {
            AppConfigHolder.config = config
            // The mode switch and notifications run in a nested UI-thread task, queued behind the
            // config store.
            AoPool.runOnUIThread {
                // Only version 2 selects local mode; 1 and any other value, such as 3, fall back
                // to server mode.
                val workingMode = when (config.version) {
                    1 -> {
                        DiggWorkingMode.SERVER_MODE
                    }
                    2 -> {
                        DiggWorkingMode.LOCAL_MODE
                    }
                    else -> {
                        DiggWorkingMode.SERVER_MODE
                    }
                }
                // Set before configState and listeners, so callbacks already see the chosen mode.
                AoServiceManager.get(DiggService2::class.java)
                    .setWorkingMode(workingMode)
                // 配置状态：2 为就绪
                AppConfigHolder.configState = 2
                // 执行所有注册监听者的onReady方法
                for (ls in AppConfigHolder.listeners) {
                    ls.onConfigLoaded()
                }
            }
        }
    }

    override fun onSuccess() {
        AoPool.runOnUIThread {
            // 配置状态：3 为失败
            AppConfigHolder.configState = 3
            // 执行所有注册监听者的onFailed方法
            for (ls in AppConfigHolder.listeners) {
                ls.onConfigReset()
            }
        }
    }
}
