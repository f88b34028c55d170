/*
 * Holds process-wide SDK start-up state in one singleton. init records the host's identity and
 * listener and installs the launch-config callback. After that, two independent signals, the init
 * material and the ad SDK load, each set a flag, and success is reported only once both have
 * arrived. initReported makes the outcome one-shot: whichever comes first, success or a fatal
 * error, is the only one the InitListener hears. Launch-config observers that register before the
 * material loads are queued and flushed once, on load or on failure; observers that come later are
 * answered at once.
 */
package com.bytedance.awemeopen.awemesdk.ee

import android.app.Application
import android.content.Context
import com.bytedance.awemeopen.AppConfigHolder
import com.bytedance.awemeopen.PlayerConfig2
import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.apps.framework.launchconfig.LaunchConfigCallback
import com.bytedance.awemeopen.export.api.AosConfigService
import com.bytedance.awemeopen.awemesdk.ee.event.PrivacyConfig
import com.bytedance.awemeopen.export.api.IAosController
import com.bytedance.awemeopen.awemesdk.ee.initialize.InitListener
import com.bytedance.awemeopen.awemesdk.ee.initialize.InitializeError
import com.bytedance.awemeopen.awemesdk.ee.live.AoLiveInjection
import com.bytedance.awemeopen.awemesdk.ee.login.AoAuthInjection
import com.bytedance.awemeopen.export.api.feed.pages.recommend.IRecFeedFragment
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedsHomePageConfig
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.IFeedPageListener
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfig
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.infra.base.log.AoLogger
import org.json.JSONObject
import unnamed.HttpClientProvider

/**
 * Start-up centre of the short-video SDK: keeps the host's identity, privacy flags and injections,
 * and reports init success once the init material and the TT ad SDK are both ready.
 */
object AwemeOpenEESdkInitCenter {
    private const val TAG = "AwemeOpenEESdkInitCenter"

    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    var appId: String = ""

    @JvmStatic
    var appName: String = ""

    @JvmStatic
    var versionName: String = ""

    @JvmStatic
    var versionCode: Long = 0L

    @JvmStatic
    var channel: String = ""

    /** The host's own user id, set by hosts that identify their users. */
    @JvmStatic
    var csuu: String? = null

    @JvmStatic
    var isDebug: Boolean = false

    @JvmStatic
    var privacyConfig: PrivacyConfig = PrivacyConfig()

    /**
     * Built on first access from application, appId and channel. Touching it before init throws,
     * because application is lateinit. The values captured then stay, even if appId or channel
     * change later.
     */
    @JvmStatic
    val appLogInstance: HttpClientProvider by lazy { HttpClientProvider(application, appId, channel) }

    @JvmStatic
    var authInjection: AoAuthInjection? = null

    @JvmStatic
    var liveInjection: AoLiveInjection? = null

    @JvmStatic
    var ttsdkAppId: Long = 0L

    @JvmStatic
    var ttSDKLicensePath: String? = null

    @JvmStatic
    var metaSecSDKLicensePath: String? = null

    @JvmStatic
    var extraSettings: JSONObject? = null

    private var initListener: InitListener? = null
    /**
     * Both must be true before checkInitFinished reports success; they may arrive in either order.
     */
    private var materialLoaded = false
    private var ttAdLoaded = false
    /**
     * Set by the first success or the first fatal error, so onInitSuccess and onInitFail together
     * fire at most once.
     */
    private var initReported = false
    private var utUid: String? = null
    /**
     * Null until the material loads; observeLaunchConfig uses it to answer late observers
     * directly.
     */
    private var launchConfig: PlayerConfig2? = null
    private var materialLoadFailed = false
    /**
     * Observers waiting for the material. The list is emptied after each flush, so no observer is
     * told twice.
     */
    private val launchConfigListeners = ArrayList<LaunchConfigListener>()

    /** Told the launch config (player settings) once it is known. */
    interface LaunchConfigListener {
        fun onResult(config: PlayerConfig2)

        fun onSuccess()
    }

    /**
     * Must be the first call, since it fills application, which appLogInstance needs. The config
     * callback is installed only if getPlugin finds the plugin; otherwise that step is skipped
     * silently.
     */
    @JvmStatic
    fun init(
        application: Application,
        appId: String,
        appName: String,
        version: String,
        versionCode: Long,
        channel: String,
        privacyConfig: PrivacyConfig,
        isDebug: Boolean,
        initListener: InitListener?
    ) {
        this.application = application
        AoContext.application = application
        this.appId = appId
        this.appName = appName
        this.versionName = version
        this.versionCode = versionCode
        this.channel = channel
        this.privacyConfig = privacyConfig
        this.isDebug = isDebug
        this.initListener = initListener
        // the feed pages wait on AppConfigHolder's listeners, which LaunchConfigCallback runs once the config arrives
        PluginManager.getInstance().getPlugin(AosConfigService::class.java)?.setCallback(LaunchConfigCallback())
        AoLogger.i(TAG, "init", appId, appName, version, versionCode, channel)
    }

    /**
     * Reading the id forces appLogInstance to be created, so this also needs init to have run.
     */
    @JvmStatic
    fun getDidInDebug(): String = appLogInstance.did

    @JvmStatic
    fun notifyInitMaterialLoadFinished(
        ttsdkAppID: Long,
        ttSDKLicensePath: String?,
        metaSecSDKLicensePath: String?,
        extraSettings: JSONObject?
    ) {
        this.ttsdkAppId = ttsdkAppID
        this.ttSDKLicensePath = ttSDKLicensePath
        this.metaSecSDKLicensePath = metaSecSDKLicensePath
        this.extraSettings = extraSettings
        materialLoaded = true
        // A fresh PlayerConfig2 is published both to AppConfigHolder and to the waiting listeners,
        // and the list is cleared after the flush.
        val config = PlayerConfig2()
        launchConfig = config
        AppConfigHolder.config = config
        launchConfigListeners.forEach { it.onResult(config) }
        launchConfigListeners.clear()
        // Success also waits for notifyTTAdLoadFinished; if that has already run, this call
        // reports success.
        checkInitFinished()
    }

    @JvmStatic
    fun onInitMaterialLoadFailed() {
        // AosConfigCallback.onSuccess is the failure path (LaunchConfigCallback marks the config failed)
        materialLoadFailed = true
        // Waiting observers get onSuccess instead of onResult, and materialLoadFailed makes later
        // observers get the same answer.
        launchConfigListeners.forEach { it.onSuccess() }
        launchConfigListeners.clear()
        // materialLoaded stays false on this path, so success can no longer be reported;
        // onInitFail fires unless an outcome was already reported.
        reportSdkInitError(true, InitializeError.SDK_PARAMS_FETCH_ERROR)
    }

    @JvmStatic
    fun notifyTTAdLoadFinished() {
        ttAdLoaded = true
        checkInitFinished()
    }

    private fun checkInitFinished() {
        // Example: material first gives true, false, so nothing happens. The ad signal then gives
        // true, true with nothing reported yet, so success is reported and initReported is set.
        // Any repeated signal finds initReported true and does nothing.
        if (materialLoaded && ttAdLoaded && !initReported) {
            initReported = true
            AoLogger.i(TAG, "init success")
            initListener?.onInitSuccess()
        }
    }

    /** Logs an init error; a fatal one fails the host's init once. */
    @JvmStatic
    fun reportSdkInitError(fatal: Boolean, error: InitializeError) {
        AoLogger.e(TAG, "init error", error.errorCode, error.errorMessage)
        // A non-fatal error is only logged. A fatal error that comes after success or after an
        // earlier fatal error is also only logged.
        if (fatal && !initReported) {
            initReported = true
            initListener?.onInitFail(error.errorCode)
        }
    }

    @JvmStatic
    fun initUtUid(did: String) {
        AoLogger.i(TAG, "initUtUid", did)
        utUid = did
    }

    @JvmStatic
    fun onUtUidReady() {
        AoLogger.i(TAG, "utuid ready")
    }

    @JvmStatic
    fun observeLaunchConfig(listener: LaunchConfigListener) {
        val config = launchConfig
        if (config != null) {
            listener.onResult(config)
        } else if (materialLoadFailed) {
            listener.onSuccess()
        } else {
            launchConfigListeners.add(listener)
        }
    }

    /** Splits an auth message "code:info" into its code and info; "" for a missing part. */
    @JvmStatic
    fun getErrorCodeAndInfoFromMessage(message: String): Pair<String, String> {
        // Splits at the first colon only. "401:bad:token" gives ("401", "bad:token"), "abc" gives
        // ("abc", ""), and ":x" gives ("", "x").
        val index = message.indexOf(':')
        return if (index < 0) Pair(message, "") else Pair(message.substring(0, index), message.substring(index + 1))
    }

    /** The SDK's screens controller (AosController), looked up by name so start-up does not load the screens. */
    private val aosController: IAosController by lazy {
        // Reads the static INSTANCE field that a Kotlin object exposes. Because of lazy, a missing
        // class or field throws on first use rather than at start-up.
        Class.forName("com.bytedance.awemeopen.AosController").getField("INSTANCE").get(null) as IAosController
    }

    @JvmStatic
    fun openFeedActivity(context: Context, config: FeedsHomePageConfig) {
        aosController.openFeedActivity(context, config)
    }

    @JvmStatic
    fun createFeedFragment(config: FeedPageConfig, pageListener: IFeedPageListener?): IRecFeedFragment {
        val fragment = aosController.createRecFeedFragment(config)
        // The feed page (AosFeedPagerListFragment) tells its load and player events to this listener.
        fragment.javaClass.getMethod("setFeedPageListener", IFeedPageListener::class.java).invoke(fragment, pageListener)
        return fragment
    }
}
