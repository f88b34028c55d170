/*
 * Shows whether teenage mode is on and leads to the password screen to change it. On view setup it
 * snapshots the current mode, fills the title and action text from it and registers itself as a
 * listener. It closes whenever the mode no longer matches that snapshot, either through the
 * listener callback or on resume, and unregisters on destroy.
 */
package com.alrafen.news.teenage

import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.databinding.ActivityTeenageBinding
import com.alrafen.news.ui.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.VisibilityCallback
import unnamed.setThrottleClick

class TeenageActivity : AdBaseActivity<BaseViewModel<*>, ActivityTeenageBinding>(),
    VisibilityCallback {
    var teenageModeOpen: Boolean = false
    /**
     * TeenageMode.enableTeenageMode calls this with the new mode; a value that differs from the
     * snapshot means the shown text is stale, so the screen closes.
     */
    override fun onVisibilityChanged(visibility: Boolean) {
        //不一致的关闭
        if (visibility != teenageModeOpen) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenage
    }

    override fun initData() {
    }

    fun setListeners() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        teenageModeOpen = TeenageMode.manager.modeOpen
        if (teenageModeOpen) {
            dataBinding.tvTitle.text = "青少年模式已开启"
            dataBinding.tvContent.text = "关闭青少年模式"
        } else {
            dataBinding.tvTitle.text = "青少年模式未开启"
            dataBinding.tvContent.text = "开启青少年模式"
        }
        //添加监听 防止开启后不会关闭
        TeenageMode.addListener(this)
        dataBinding.ivIcon.setThrottleClick(2000L) {
            finish()
        }
        // The 2000 ms throttle keeps a quick double tap from opening the password screen twice.
        dataBinding.llContainer.setThrottleClick(2000L) {
            // 2: 模式已开启  1: 已设置密码  0: 未设置密码
            val openType =
                if (teenageModeOpen) 2 else if (TeenageMode.manager.password.isNotEmpty()) 1 else 0
            TeenagePasswordActivity.start(openType, this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TeenageMode.manager.listeners.remove(this)
    }

    override fun onReset() {}

    override fun onResume() {
        super.onResume()
        if (TeenageMode.manager.modeOpen != teenageModeOpen) {
            finish()
        }
    }

    companion object {
        fun open(context: android.content.Context) = context.startActivity(android.content.Intent(context, TeenageActivity::class.java))
    }
}
