/*
 * Shows a Wi-Fi safety screen whose only behavior is status bar setup and a back button. initView
 * applies ImmersionBar with the top layout as the title bar and makes the back view finish the
 * activity. initData and loadData do nothing. start opens the screen with a plain intent that has
 * no extras.
 */
package com.ralterix.android.tools.netlib

import android.view.View

import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel

import unnamed.ActivityNavigator
import com.gyf.immersionbar.ImmersionBar
import unnamed.click

class WiFiSafeActivity : BaseLibActivity<BaseViewModel<*>>() {
    override fun getLayoutId(): Int =
        R.layout.activity_wifi_safe
    override fun getViewModelClass(): Class<BaseViewModel<*>>? =
        BaseViewModel::class.java

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(statusBarColor)  // 状态栏颜色
            // titleBar lets ImmersionBar offset this top layout by the status bar height, so it is
            // not drawn under the status bar.
            titleBar(R.id.rl_must_top)
        }.init()
        val ivBack = findViewById<View>(R.id.iv_back)
        ivBack.click(2000L) {
            finish()
        }
    }

    override fun loadData() {
    }

    companion object {
        val LAYOUT_SPEC = ActivityNavigator(19, 0)

        fun start(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, WiFiSafeActivity::class.java))
        }
    }
}
