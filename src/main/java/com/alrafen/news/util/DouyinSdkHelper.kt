/*
 * Initializes the Douyin SDK once per instance, with the app identity, version, channel and a
 * privacy config whose identifier permissions all follow the stored policy-consent flag. It then
 * starts a background HandlerThread that checks AdConfigCache.compliantAdInit once a second. When
 * that flag turns true, it runs startTTAdSdkSuccessInit on the main thread and stops the thread.
 * The thread and handler are kept in fields, so a later call can reuse a live thread.
 */
package com.alrafen.news.util

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.bytedance.android.douyin_sdk.DouyinSdk
import com.bytedance.android.douyin_sdk.SdkInitConfig
import com.bytedance.android.douyin_sdk.privacy.PrivacyConfig
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppConfig2
import unnamed.ConfigConstants2
import unnamed.DouyinSdkInitListener
import unnamed.Logger

class DouyinSdkHelper {

    private var sdkInitialized = false
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    companion object {
        val instance by lazy(DouyinSdkHelperCompanionInstance2)
    }

    fun initSdk(application: Application) {
        // The flag is set before initialize runs, so a second call returns here even while the
        // first is still in progress.
        if (sdkInitialized) return
        sdkInitialized = true
        // Consent defaults to false when nothing is stored, which denies every identifier
        // permission below.
        val isAgreePolicy = MmkvUtil.get(false, "isAgreePolicy") as Boolean
        DouyinSdk.getInstance().initialize(SdkInitConfig.Builder(
            application,
            AppConfig2.douYinAppId,
            AppConfig2.douYinAppName,
            ConfigConstants2.VERSION_NAME,
            ConfigConstants2.VERSION_CODE.toLong()
        )
            .channel(ConfigConstants2.APP_CHANNEL_NAME)
            .privacyConfig(PrivacyConfig.Builder().isCanUseImei(isAgreePolicy)
                .isCanUseMac(isAgreePolicy).isCanUseOaId(isAgreePolicy)
                .isCanUseAndroidId(isAgreePolicy).isCanUseOperatorInfo(isAgreePolicy)
                .isCanUseIccId(isAgreePolicy)
                .build())
            .initializeListener(DouyinSdkInitListener(this)).build())

        val thread = handlerThread
        // A thread that has quit is replaced, together with its handler.
        if (thread == null || !thread.isAlive) {
            handlerThread = HandlerThread("TTAdSdk").apply { start() }
            handler = Handler(handlerThread!!.looper) {
                handleMessage(it)
                true
            }
        }

        // Clearing pending what=1 messages first keeps a single polling chain, and the first check
        // runs one second later.
        handler?.removeMessages(1)
        handler?.sendEmptyMessageDelayed(1, 1000)
    }

    // 每秒检查一次穿山甲是否已初始化
    private fun handleMessage(msg: Message) {
        if (AdConfigCache.compliantAdInit) {
            CoroutineScope(Dispatchers.Main).launch {
                startTTAdSdkSuccessInit()
            }
            handlerThread?.quitSafely()
        } else {
            Logger.info("DouyinSdkHelper", "等待穿山甲成功")
            handler?.sendEmptyMessageDelayed(1, 1000)
        }
    }

}
