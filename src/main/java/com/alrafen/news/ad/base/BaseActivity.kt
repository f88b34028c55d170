/*
 * Base screen that binds a layout, creates a view model and runs a fixed setup order. onCreate
 * styles the status bar, sets the data binding from getLayoutId, gets the view model class from
 * HexUtils.getViewModelClass, then calls preInit, initView, initData and afterInit. The activity
 * is its own coroutine scope, backed by ToastUtils3.createScope. onDestroy unregisters from the
 * event bus, passes itself to ToastUtils3.cancel and clears pending handler work.
 * startActivityForResult drops a repeat start of one target within 500 ms, and getResources pins
 * font scale to 1.
 */
package com.alrafen.news.ad.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alrafen.news.ui.activity.LoginActivity
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.AdItemHolder
import unnamed.EventBusProvider
import unnamed.FormatterHolder
import unnamed.HexUtils
import unnamed.ToastUtils3
import com.gyf.immersionbar.ImmersionBar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * @Description 基础父类BaseActivity
 */
@SuppressLint("Registered")
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    val coroutineScope = ToastUtils3.createScope()
    /**
     * Delegates to coroutineScope, so coroutines launched on this activity use that scope's
     * context.
     */
    final override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    /**
     * The handler is created on first use, which may be the cleanup in onDestroy.
     */
    val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /** The names the screens use for the binding, the view model and the handler. */
    val dataBinding: DB get() = mDataBinding
    val viewModel: VM get() = mViewModel
    val handler: Handler get() = mHandler

    companion object {

        /**
         * 加载 feedAd广告
         */
        @JvmStatic
        fun loadFeedAd(
                activity: BaseActivity<*, *>,
                parent: FrameLayout,
                listener: AdItemHolder?,
        ) {
            com.ralterix.android.ad.core.AdLoader.loadFeedAd(
                activity,
                parent,
                { ad ->
                    // The loaded view is only checked here; it is stored in the show callback.
                    if (ad.getAdView() != null && listener != null) {
                        ad.getAdView()!!
                    }
                },
                { ad, _, _ ->
                    if (listener != null) {
                        listener.adBean.isReward = true
                        listener.adBean.isLoading = false
                        listener.homeAdapter.isLoading = false
                    }
                    if (ad.getAdView() != null) {
                        if (listener != null) {
                            val adView = ad.getAdView()!!
                            // The view is stored only when both the ad view and the listener are
                            // present.
                            listener.adBean.adView = adView
                            listener.adBean.isLoading = false
                            listener.homeAdapter.isLoading = false
                        }
                    }
                },
                {
                    // This callback only clears the loading flags and stores no view.
                    if (listener != null) {
                        listener.adBean.isLoading = false
                        listener.homeAdapter.isLoading = false
                    }
                    if (listener != null) {
                        listener.adBean.isLoading = false
                        listener.homeAdapter.isLoading = false
                    }
                },
            )
        }
    }

    /**
     * Runs at construction, before onCreate, so FormatterHolder is set up before any subclass
     * hook.
     */
    init {
        // 强制FormatterHolder初始化
        FormatterHolder.ensureInitialized()
    }

    /**
     * 获取当前是否为登陆页面
     */
    open fun isLoginActivity(): Boolean = this is LoginActivity

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun preInit() {}

    open fun afterInit() {}

    /**
     * If the system font scale is not 1, for example 1.3, it is reset to 1.0 and applied, so text
     * sizes ignore the user's font-size setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) {
            val config = resources.configuration
            config.fontScale = 1.0f
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    /**
     * initData is not called here; onCreate calls it after this returns.
     */
    fun init() {
        preInit()
        initView()
    }

    /**
     * 页面创建初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            // A color value of 0 is fully transparent in ARGB.
            barParams.statusBarColor = 0
            init()
        }
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
        mDataBinding.lifecycleOwner = this
        // ViewModelProvider keeps the same instance across configuration changes.
        mViewModel = ViewModelProvider(this).get(HexUtils.getViewModelClass(this))
        init()
        initData()
        afterInit()

        // Only the login screen registers for bus events, and the check keeps it from registering
        // twice.
        if (isLoginActivity() && !EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Checked for every subclass, so any screen that registered on its own is unregistered
        // too.
        if (EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().unregister(this)
        }
        ToastUtils3.cancel(this)
        // Passing null removes every pending post, so none runs after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * State for the repeat-start check: the last target name and when it was started.
     */
    var lastClassName: String? = null
    var lastStartTime: Long = 0

    /**
     * Final, so no subclass can skip the check; Activity.startActivity also routes through this
     * method.
     */
    final override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        val componentName = intent.component
        val className: String
        // The component class name is the key, with the action as a fallback; with neither, the
        // start goes through without any check.
        if (componentName != null) {
            className = componentName.className
        } else if (intent.action != null) {
            className = intent.action!!
        } else {
            super.startActivityForResult(intent, requestCode, options)
            return
        }

        // Skip a repeated start of the same target within 500 ms
        val isBackPress =
            className == lastClassName && lastStartTime >= SystemClock.uptimeMillis() - 500
        // Updated even when the start is skipped. Example: a start of X at 1000 ms and another at
        // 1400 ms meets 1000 >= 900, so the second is dropped and the window now runs from 1400
        // ms.
        lastClassName = className
        lastStartTime = SystemClock.uptimeMillis()
        if (isBackPress) {
            return
        }
        super.startActivityForResult(intent, requestCode, options)
    }
}
