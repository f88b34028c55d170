package com.ralterix.android.tools.netlib

import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import unnamed.StatusBarHelper
import unnamed.ViewClickUtils

/**
 * Read-only page with the shared title bar; initData loads nothing.
 */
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
        val immersionBar = StatusBarHelper.INSTANCE.forActivity(this)
        // This flag on d67lm8z is set before the style call, a step the other screens skip.
        immersionBar.d67lm8z.X3utnJzBtc = true
        immersionBar.X3utnJzBtc(barStyle)
        immersionBar.wYTmP4pU()
        findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title).setText("网速知识")
        // The back tap is throttled to 2000 ms, matching the other screens.
        ViewClickUtils.setOnThrottledClickListener(findViewById(com.ralterix.android.tools.base.R.id.iv_back), duration = 2000) {
            finish()
        }
    }
}
