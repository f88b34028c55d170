/*
 * Builds the account settings screen. initView styles the status bar, shows the teenage mode gate,
 * and sends back, logout, teenage mode and unregister clicks to SettingClickListener tagged 0 to
 * 3. initData watches the view model's result; once it turns true, logout is called and the screen
 * finishes.
 */
package com.alrafen.news.ui.other.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.databinding.ActivitySettingBinding
import com.alrafen.news.teenage.TeenageModeSettingManager
import com.alrafen.news.ui.other.viewmodel.SettingViewModel
import com.alrafen.news.util.MmkvUtil
import com.gyf.immersionbar.ImmersionBar
import unnamed.VisibilityCallback

class SettingActivity : AdBaseActivity<SettingViewModel, ActivitySettingBinding>(), VisibilityCallback {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }


    override fun initData() {
        viewModel.resultLiveData.observe(this) {
            if (it) {
                // logout is started before finish, while the activity is still active.
                viewModel.logout()
                finish()
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_setting

    override fun onReset() {
    }

    override fun initView() {
        with(ImmersionBar.with(this)) {
            titleBar(R.id.title_bar)
            statusBarDarkFont(true)
            init()
        }
        findViewById<TextView>(R.id.tv_title).text = "账号设置"
        val switchPushStatus = MmkvUtil.get(false, "switchPushStatus") as Boolean
        //设置青少年模式
        TeenageModeSettingManager.showTeenageGate(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(SettingClickListener(this,  0));
        dataBinding.llLogout.setOnClickListener(SettingClickListener(this,  1));
        // 设置青少年模式点击事件
        findViewById<View>(R.id.ll_young)?.setOnClickListener(SettingClickListener(this,  2));
        dataBinding.llUnregister.setOnClickListener(SettingClickListener(this,  3));

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
