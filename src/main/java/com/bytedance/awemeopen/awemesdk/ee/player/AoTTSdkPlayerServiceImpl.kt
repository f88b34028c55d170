/*
 * Provides TTVideoEngine-backed players and runs the engine's setup. createPlayer only wraps the
 * report params in a TTVideoEnginePlayer. When releasePlayer gets params, it copies their fields
 * into a LicenseConfig and checks it. It then publishes a LicenseSetup through AppConfigHolder,
 * registers the license, and initializes Env, AppLog and VodSDK in that order. On every call, with
 * or without params, it creates the cache folder, sets the global engine options and starts the
 * data loader.
 */
package com.bytedance.awemeopen.awemesdk.ee.player

import android.text.TextUtils
import com.bytedance.applog.AppLog
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter
import com.bytedance.awemeopen.awemesdk.ee.initialize.InitializeError
import com.bytedance.awemeopen.VideoDataLoaderListener
import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.TTVideoEnginePlayer
import com.bytedance.awemeopen.servicesapi.context.AoHostService
import com.bytedance.awemeopen.servicesapi.player.AoPlayerService
import com.bytedance.awemeopen.ReportParams
import com.bytedance.awemeopen.VideoPlayer
import com.bytedance.awemeopen.LicenseCallback
import com.pandora.common.applog.AppLogWrapper
import com.pandora.common.env.Env
import com.pandora.common.env.config.VodConfig
import com.pandora.ttlicense2.LicenseManager
import com.pandora.vod.VodSDK
import com.ss.ttvideoengine.TTNetWorkListener
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.TTVideoEngineLog
import java.io.File
import unnamed.AppConfigHolder
import unnamed.LicenseConfig
import unnamed.LicenseSetup
import unnamed.ReflectUtils

class AoTTSdkPlayerServiceImpl : AoPlayerService {

    override fun createPlayer(reportParams: ReportParams?): VideoPlayer {
        return TTVideoEnginePlayer(reportParams)
    }

    /**
     * Only non-null params run the license and SDK block; the cache folder, engine options and
     * data loader steps run on every call.
     */
    override fun releasePlayer(reportParams: ReportParams?) {
        if (reportParams != null) {
            AppLogWrapper.setAppLogInstance(AwemeOpenEESdkInitCenter.appLogInstance)
            val licenseConfig = LicenseConfig()
            val token = reportParams.duration.toString()
            licenseConfig.token = token
            licenseConfig.deviceId = reportParams.subtitle
            licenseConfig.packageName = reportParams.label
            licenseConfig.userId = reportParams.title
            licenseConfig.licenseKey = "file://" + reportParams.description
            licenseConfig.callback = LicenseCallback(reportParams)
            licenseConfig.applicationContext = AoContext.getApplication()
            val builder =
                VodConfig.Builder(AoContext.getApplication())
            // A child path with a leading slash still resolves inside the parent, so this names
            // TTVideoCache under the app cache folder.
            val path = File(AoContext.getApplication().cacheDir, "/TTVideoCache")
            builder.cacheDirPath = path.absolutePath
            builder.maxCacheSize = 300 * 1024 * 1024
            licenseConfig.settings = builder.build()
            // A failed check throws out of releasePlayer before the LicenseSetup is published, so
            // the license, VodSDK and the engine options below are not set up.
            if (licenseConfig.applicationContext == null) throw NullPointerException("applicationContext is null")
            if (TextUtils.isEmpty(licenseConfig.token)) throw NullPointerException("appID is null")
            if (TextUtils.isEmpty(licenseConfig.userId)) throw NullPointerException("appChannel is null")
            if (TextUtils.isEmpty("china")) throw NullPointerException("appRegion is null")
            if (licenseConfig.settings == null) {
                licenseConfig.settings =
                    VodConfig.Builder(licenseConfig.applicationContext).build()
            }
            val licenseSetup =
                LicenseSetup(licenseConfig)
            // This must come first because initAppLog and the VodSDK init call both read the setup
            // back from AppConfigHolder, not from the local value.
            AppConfigHolder.getInstance().config = licenseSetup
            licenseSetup.toString()
            AppConfigHolder.flag = AppConfigHolder.flag
            val licenseKey = licenseSetup.licenseKey
            // The license is added only for a non-empty key, and LicenseManager is initialized
            // with the setup's context before the key and callback are registered.
            if (!TextUtils.isEmpty(licenseKey)) {
                LicenseManager.init(licenseSetup.applicationContext)
                val licenseListener = licenseSetup.callback
                LicenseManager.getInstance().addLicense(licenseKey, licenseListener)
            }
            Env.init()
            initAppLog(AppConfigHolder.getInstance().config)
            // VodSDK.init is looked up by reflection with a LicenseSetup parameter; any failure,
            // including a missing method, is only printed, so the engine setup still runs.
            try {
                val initMethod = VodSDK::class.java.getMethod(
                    "init",
                    LicenseSetup::class.java
                )
                initMethod.invoke(VodSDK::class.java, AppConfigHolder.getInstance().config)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The cache folder is resolved again through the host service's application because this
        // part also runs when params are null; it is created if absent.
        val video_cache = File(
            PluginManager.getInstance().getPlugin(
                AoHostService::class.java
            ).application.cacheDir, "/TTVideoCache"
        )
        if (!video_cache.exists()) {
            video_cache.mkdirs()
        }
        // global engine and network options, set by their SDK option keys
        TTVideoEngine.setIntValue(90, 1)
        TTVideoEngine.setIntValue(11, 3)
        TTVideoEngine.setIntValue(7, 1)
        TTVideoEngine.setIntValue(8, 1)
        TTVideoEngine.setIntValue(90, 0)
        TTVideoEngine.setIntValue(91, 2)
        TTVideoEngine.setIntValue(92, 1)
        TTVideoEngine.setStringValue(107, "httpdns.example")
        TTNetWorkListener.getInstance().setIntValue(1, 100)
        TTNetWorkListener.getInstance().setIntValue(2, 2000)
        TTVideoEngine.enableEngineStrategy(1, 0)
        TTVideoEngineLog.turnOn(1, 1)
        TTVideoEngine.setDataLoaderListener(VideoDataLoaderListener())
        // A failed start is reported as TTSDK_DATA_LOADER_ERROR and logged, not thrown, so
        // releasePlayer still returns normally.
        try {
            TTVideoEngine.startDataLoader(
                PluginManager.getInstance().getPlugin(AoHostService::class.java)
                    .application
            )
        } catch (e: Exception) {
            AwemeOpenEESdkInitCenter.reportSdkInitError(
                false,
                InitializeError.TTSDK_DATA_LOADER_ERROR
            )
            AoLogger.e("TTVideoEngineManager", e.message)
        }
    }

    /**
     * Does nothing if the AppLog class cannot be resolved, the setup is null, its context is null
     * or its app id is empty.
     */
    private fun initAppLog(licenseSetup: LicenseSetup?) {
        val appLogClass: Class<*>? = try {
            // The class is cached in ReflectUtils under a lock on ReflectUtils, so only the first
            // caller touches AppLog; an exception here ends the method silently.
            synchronized(ReflectUtils::class.java) {
                if (ReflectUtils.appLogClass == null) {
                    // reading a static member loads and initializes AppLog
                    AppLog.a
                    ReflectUtils.appLogClass = AppLog::class.java
                }
                ReflectUtils.appLogClass
            }
        } catch (e: Exception) {
            return
        }
        if (appLogClass != null && licenseSetup != null) {
            val context = licenseSetup.applicationContext
            val appId = licenseSetup.appId
            val channel = licenseSetup.appChannel
            val isInitialized = AppConfigHolder.flag
            if (context != null && !TextUtils.isEmpty(appId)) {
                AppLogWrapper.init(context, appId, channel, isInitialized)
            }
        }
    }
}
