/*
 * Starts the Koin container from AppModules.appModule and three property files, then reads the
 * crash handler and its analytics config to initialize the ad core. It installs that handler as
 * the default uncaught exception handler, then sets up MMKV, the process lifecycle observer,
 * version and channel constants, a time-change receiver and the shared request fields in
 * AppContext2. appComponent must first be read only after the Koin start block, so onCreate's
 * order matters. The class also owns an app-wide ViewModelStore, pins font scale to 1.0, trims
 * Glide caches under memory pressure, and checks membership or a two-hour trial.
 */
package com.alrafen.news

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.ralterix.android.ad.core.AdCoreManager
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.alrafen.news.config.ProcessLifecycleObserver
import com.alrafen.news.receiver.TimeChangeBroadcastReceiver
import com.alrafen.news.teenage.TeenageMode
import com.alrafen.news.ui.splash.SplashViewModel
import com.alrafen.news.util.MmkvUtil
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.logger.AndroidLogger
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import unnamed.ALogManager
import unnamed.AppConfig
import unnamed.AppContext2
import unnamed.AppConfig2
import unnamed.ConfigHolder
import unnamed.ConfigConstants2
import unnamed.CountdownFormatter
import unnamed.CrashHandler
import unnamed.JumpRouter
import unnamed.LogUtil
import unnamed.SplashLaunchConfig
import unnamed.TimeChangeRegistry
import unnamed.ToastUtils3
import unnamed.WeChatRegistry

class App : Application(), ViewModelStoreOwner, KoinComponent, AppConfig {

    companion object {
        /**
         * Assigned at the top of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    /**
     * Every lookup through this component, including the appComponent lazy, goes through
     * ToastUtils3.getKoin().
     */
    override fun getKoin(): Koin =  ToastUtils3.getKoin()

    /**
     * Created in onCreate, so viewModelStore must not be read before then.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    /**
     * Set to true only after ALogManager.config points at this instance; isConfigReady reports it.
     */
    var initialized: Boolean = false

    /**
     * Resolved once, under a lock, through AppInject1 on this component; the first read is in
     * onCreate after Koin has started.
     */
    val appComponent: CrashHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInject1(this))

    override val viewModelStore: ViewModelStore
        get() {
            return mAppViewModelStore
        }

    /**
     * Opt-in is needed to read the internal instanceRegistry when logging the definition count.
     */
    @OptIn(KoinInternalApi::class)
    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        mAppViewModelStore = ViewModelStore()

        // 依赖注入容器的启动配置
        val declaration: KoinApplication.() -> Unit = {
            val runtime = this.koin
            runtime.setupLogger(AndroidLogger(Level.DEBUG))
            androidContext(this@App)
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            val moduleList = listOf(AppModules.appModule)
            val logger = runtime.logger
            val allowOverride = true // KoinApplication's default
            if (logger.isAt(Level.INFO)) {
                // AndroidLogger at DEBUG passes isAt(INFO), so loading is timed; nanoseconds
                // divided by 1E06 give milliseconds, e.g. 2,500,000 ns logs 2.5 ms.
                val start = System.nanoTime()
                // Eager instances are not created here; startKoin creates them after every module
                // is loaded.
                runtime.loadModules(moduleList, allowOverride, false)
                val end = System.nanoTime()
                val duration = Pair(Unit, (end - start) / 1E06).second
                val count = (runtime.instanceRegistry.instances as Map<*, *>).size
                runtime.logger.log(Level.INFO, "Started $count definitions in $duration ms")
            } else {
                runtime.loadModules(moduleList, allowOverride, false)
            }
        }
        // Locking on GlobalContext makes the already-started check and the start one atomic step;
        // a second start throws instead of replacing the running container.
        synchronized(GlobalContext) {
            val diApplication = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            // Applies logger, Android context, properties and modules to the new application
            // before it is registered.
            declaration.invoke(diApplication)
            // Registers the runtime globally, then creates the eager instances, only after every
            // module is loaded.
            GlobalContext.startKoin(diApplication)
        }

        // This first read resolves CrashHandler from Koin, so it must stay after the start block.
        val crashHandler = appComponent

        val analyticsConfig = crashHandler.analyticsConfig.value
        // The last flag is true only when the channel equals that one literal; the cast throws if
        // the channel provider is another type.
        AdCoreManager.init(this, SplashLaunchConfig(analyticsConfig.appInfoProvider.value,
            analyticsConfig.adSettings.value, analyticsConfig.channelProvider.value,
            analyticsConfig.adTipHolder.value, analyticsConfig.rewardVideoTipHolder.value,
            analyticsConfig.umengKey, (analyticsConfig.channelProvider.value as VasdollyChannelProvider).channel == "005"))
        // 1. 注册全局崩溃捕获器
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)

        // 预加载开屏用的视图模型
        // 从MMKV中获取缓存的token，若为空则准备开屏视图模型
        MMKV.initialize(this)
        // MMKV has to be initialized just before this read; with no cached token the splash view
        // model's login runs early.
        val token = MmkvUtil.get("", "token") as String
        if (TextUtils.isEmpty(token)) {
            crashHandler.splashViewModel.value.login() // 预加载开屏视图模型
        }

        // isConfigReady later casts this value back to App.
        ALogManager.config = this

        initialized  = true

        val configHolder = ConfigHolder.instance

        WeChatRegistry.register(this)
        CountdownFormatter.init(this)
        val processLifecycleObserver = ProcessLifecycleObserver()
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        // The config holder serves as the observer's usage timer.
        processLifecycleObserver.usageTimer = configHolder
        ToastUtils3.init(this)
        var versionCode = 0
        // If the package lookup fails, the version name falls back to an empty string and
        // versionCode stays 0.
        val versionName: String = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        ConfigConstants2.versionName = versionName
        ConfigConstants2.channel = AppConfig2.channel
        try {
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
        }
        ConfigConstants2.versionCode = versionCode
        // Resolved only after version name, channel and version code have been assigned.
        ConfigConstants2.env = ConfigConstants2.resolveEnv()
        LogUtil.log("p2", ConfigConstants2.env.name + "  " + ConfigConstants2.env.value)
        // 首次启动时记录启动时间
        if (JumpRouter.resumeTimeMillis == 0L){
            JumpRouter.resumeTimeMillis = System.currentTimeMillis()
            MmkvUtil.put(true, "has_start")
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        // The receiver is created once and reused, then registered for date, minute-tick and time
        // changes.
        if (TimeChangeRegistry.receiver == null){
            TimeChangeRegistry.receiver = TimeChangeBroadcastReceiver()
        }
        registerReceiver(TimeChangeRegistry.receiver, filter)
        val withdrawDay = MmkvUtil.get(0L, "WITHDRAW_DAY") as Long
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar2.clear()
        // clear() zeroes the milliseconds, so this is exactly local midnight; a stored
        // WITHDRAW_DAY from any other day resets the daily count.
        calendar2.set(
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH],
            0, 0, 0
        )
        val date = calendar2.time
        if (withdrawDay != date.time) {
            MmkvUtil.mmkv().removeValueForKey("WITHDRAW_DAY_COUNT")
        }

        // 初始化公共参数
        val currentToken = MmkvUtil.get("", "token") as String
        val ver = ConfigConstants2.versionName
        // Each !! throws NullPointerException if that value was never set.
        val channel = ConfigConstants2.channel!!
        val pid = AppConfig2.projectId!!
        val plat = AppConfig2.appClient!!
        AppContext2.app = this
        // An empty token leaves any existing AppContext2.token unchanged.
        if (currentToken.isNotEmpty()) {
            AppContext2.token = currentToken
        }
        AppContext2.versionName = ver
        AppContext2.channel = channel
        AppContext2.projectId = pid
        AppContext2.appClient = plat
        MMKV.initialize(this)
        ToastUtils3.init(this)
        // ready becomes true only after every AppContext2 field above is assigned.
        AppContext2.ready = true
        TeenageMode.initialize(this)
    }

    /**
     * A system font scale such as 1.3 is written back to 1.0, so text size ignores the user
     * setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1.0f) {//非默认值
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed right after the base context is attached, before other
        // classes load.
        MultiDex.install(this)
    }

    // 是否为会员，或仍在两小时的体验期内
    fun isMemberOrExperience(): Boolean {
        // is_member equal to 1 means a member; otherwise a trial start 90 minutes ago (5,400,000
        // ms < 7,200,000) returns true, while an expired trial is reset to 0 and returns false.
        val isMember = MmkvUtil.get(0, "is_member")
        if (isMember != 1) {
            val experienceTime = MmkvUtil.get(0L, "member_experience_time") as Long
            if (experienceTime != 0L) {
                if (System.currentTimeMillis() - experienceTime < 7200000L) {
                    return true
                }
                // 体验期已过，清除体验开始时间
                MmkvUtil.put(0L, "member_experience_time")
            }
        }
        if (isMember != 1) {
            return false
        }
        return true
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.d("onLowMemory")
        // Drops Glide's in-memory image cache; disk cache is untouched.
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtil.d("onTrimMemory")
        // 界面隐藏时清除图片内存缓存
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {//应用程序 UI 目前不可见
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    fun isConfigReady(): Boolean {
        // Reports the initialized flag of the App instance stored in ALogManager.config.
        val appConfig = ALogManager.config as App
        if (!appConfig.initialized) {
            return false
        }
        return true
    }
}
