/*
 * Shows a static anti-fraud guide screen: initView makes the status bar transparent, sets the
 * title text in code, and wires the back view to close the activity.
 */
package com.ralterix.android.tools.widget.guide

import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.click

/**
 * 防诈宣传
 */
class FraudGuideActivity : BaseLibActivity<BaseViewModel<*>>() {

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fraud_guide
    }

    override fun initView() {
        val bar = ImmersionBar.with(this)
        // 状态栏颜色置为透明
        bar.transparentStatusBar()
        bar.statusBarDarkFont(statusBarStyle)
        // init() applies the transparency and font settings made above on the same builder, so it
        // must come after them.
        bar.init()
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = "互联网防诈骗指南"
        val iv_back = findViewById<View>(R.id.iv_back)
        iv_back.click(2000) {
            finish()
        }
    }
}
