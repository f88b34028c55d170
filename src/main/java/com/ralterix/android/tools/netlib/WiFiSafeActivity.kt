package com.ralterix.android.tools.netlib

import android.view.View

import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel

import unnamed.ActivityNavigator
import unnamed.StatusBarHelper
import unnamed.click

/**
 * Only the status bar and back navigation are wired up here.
 */
class WiFiSafeActivity : BaseLibActivity<BaseViewModel<*>>() {
    override fun getLayoutId(): Int =
        R.layout.activity_wifi_safe
    override fun getViewModelClass(): Class<BaseViewModel<*>>? =
        BaseViewModel::class.java

    override fun initData() {
    }

    override fun initView() {
        StatusBarHelper.immersionBar(this).apply {
            X3utnJzBtc(statusBarColor)  // 状态栏颜色
            zax4Y(R.id.rl_must_top)
        }.wYTmP4pU()
        // The layout must provide iv_back, because unlike the scanning screen this lookup has no
        // null check.
        val ivBack = findViewById<View>(R.id.iv_back)
        ivBack.click(2000L) {
            finish()
        }
    }

    override fun loadData() {
    }

    companion object {
        val LAYOUT_SPEC = ActivityNavigator(19, 0)
    }
}
