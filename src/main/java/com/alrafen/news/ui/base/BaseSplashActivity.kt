/*
 * Base activity that sets up an immersive status bar, a data-binding layout and a view model, then
 * calls initView and initData in that order, and serves as a coroutine scope backed by scope.
 * startActivityForResult drops a repeat launch of the same target within 500 ms.
 */
package com.alrafen.news.ui.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import unnamed.EventBusProvider
import unnamed.FormatterHolder
import com.gyf.immersionbar.ImmersionBar
import kotlin.coroutines.CoroutineContext
import unnamed.ToastUtils3
import unnamed.HexUtils

/**
 * Activity 基类
 */
@SuppressLint("Registered")
abstract class BaseSplashActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    AppCompatActivity(),
    CoroutineScope {

    val scope = ToastUtils3.createScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var viewModel: VM

    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    init {
        FormatterHolder.setup()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏设置
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.statusBarColor = 0
        immersionBar.init()
        // The binding gets this activity as its lifecycle owner, so LiveData in layout expressions
        // follows the activity's lifecycle.
        val binding = DataBindingUtil.setContentView<DB>(this, getLayoutId())
        binding.lifecycleOwner = this
        // viewModel is assigned before initView and initData so both can use it. Because it is
        // lateinit, reading it before this point throws.
        viewModel = ViewModelProvider(this)[HexUtils.getViewModelClass(this)]
        initView()
        initData()
    }

    @CallSuper
    override fun onDestroy() {
        if (EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().unregister(this)
        }
        ToastUtils3.cancel(this)
        // A null token removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private var lastStartTime: Long = 0
    private var lastActivityClassName: String? = null

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // The debounce key is the target class name, or the action when no component is set. An
        // intent with neither skips the check entirely.
        val isNextActivity = when {
            intent.component != null -> intent.component!!.className
            intent.action != null -> intent.action!!
            else -> return super.startActivityForResult(intent, requestCode, options)
        }.let {
            // A launch is dropped when the key matches and the last start was within 500 ms. The
            // key and time update on every call: launching the same target at 2000 and 2400 ms
            // drops the second, since 2000 >= 1900.
            !(it == lastActivityClassName
                    && lastStartTime >= SystemClock.uptimeMillis() - 500)
                .also { _ ->
                    lastActivityClassName = it
                    lastStartTime = SystemClock.uptimeMillis()
                }
        }
        if (isNextActivity) super.startActivityForResult(intent, requestCode, options)
    }
}
