/*
 * Shows a static device-safety screen that has no data to load. It applies the status bar style,
 * keeps the top bar below the status bar and closes when the back arrow is tapped. Callers open it
 * through start.
 */
package com.ralterix.android.tools.netlib

import android.view.View
import unnamed.click
import android.content.Context
import android.content.Intent
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

class DevicesSafeActivity :
    BaseLibActivity<BaseViewModel<*>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_devices_safe
    }

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(barStyle)
        // titleBar has ImmersionBar pad rl_must_top by the status bar height, so the header is not
        // drawn beneath the status bar.
        immersionBar.titleBar(R.id.rl_must_top)
        immersionBar.init()

        findViewById<View>(R.id.iv_back).click(2000) {
            finish()
        }
    }

    companion object {
        /**
         * This expects an Activity context, because the intent does not add
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(context: Context) {
            val intent = Intent(context, DevicesSafeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
