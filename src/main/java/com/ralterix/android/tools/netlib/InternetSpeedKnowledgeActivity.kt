/*
 * Shows static network-speed knowledge content and is opened from ClassFragment's fl_net_must
 * card. initView sets the status bar font style, titles the shared header and makes the back arrow
 * finish the activity, while initData loads nothing.
 */
package com.ralterix.android.tools.netlib

import android.view.View
import unnamed.click
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

class InternetSpeedKnowledgeActivity :
    BaseLibActivity<BaseViewModel<*>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_internet_speed_knowledge
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        // This flag on mBarParams is set before the style call, a step the other screens skip.
        immersionBar.statusBarDarkFont(true)
        // barStyle comes from BaseLibActivity and is the value that stays in effect when init()
        // runs.
        immersionBar.statusBarDarkFont(barStyle)
        immersionBar.init()
        findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title).setText("网速知识")
        // The back arrow and the title both come from the shared base layout ids, not from this
        // screen's own resources.
        findViewById<View>(com.ralterix.android.tools.base.R.id.iv_back).click(2000) {
            finish()
        }
    }
}
