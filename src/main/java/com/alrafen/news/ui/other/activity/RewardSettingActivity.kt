/*
 * Builds the reward settings screen from stored login JSON, version and channel values. initView
 * parses the invite code, shows the logout and unregister rows only when bind_mobile or bind_wx
 * equals 1, and routes back, logout and unregister clicks to RewardClickListener. initData watches
 * the view model's logout state; a true value posts LoginSuccessEvent(-1) and closes the screen.
 */
package com.alrafen.news.ui.other.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.databinding.ActivitySettingRewardBinding
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.ui.other.viewmodel.SettingViewModel
import com.alrafen.news.util.MmkvUtil
import unnamed.ConfigConstants2
import unnamed.DebugLog
import unnamed.EventBusProvider
import unnamed.LoginInfoTypeToken
import com.gyf.immersionbar.ImmersionBar

class RewardSettingActivity : BaseActivity<SettingViewModel, ActivitySettingRewardBinding>() {
    companion object {
        /**
         * Default passed to the binding flag reads; since it is not 1, a read that falls back to
         * it keeps the rows hidden.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun initData() {
        viewModel.logoutState.observe(this) {
            // Only true acts; false emissions leave the screen open.
            if (it) {
                EventBusProvider.getInstance().post(LoginSuccessEvent(-1))
                finish()
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_setting_reward

    override fun initView() {
        with(ImmersionBar.with(this)) {
            titleBar(R.id.title_bar)
            val statusBarColor = R.color.white
            statusBarColor(statusBarColor)
            navigationBarColor(statusBarColor)
            statusBarDarkFont(true)
            init()
        }
        findViewById<TextView>(R.id.tv_title).text = "设置"
        // The cast assumes a String is stored; an empty value skips parsing, so infoBean stays
        // null and the invite code text is blank.
        val loginInfo = MmkvUtil.get("", "login_info") as String
        val infoBean: LoginInfoBean? = if (loginInfo.isEmpty()) {
            null
        } else {
            // Parsing also sets DebugLog.userId as a side effect.
            Gson().fromJson<LoginInfoBean>(loginInfo, LoginInfoTypeToken().type).also {
                DebugLog.userId = it.id
            }
        }

        val inviteCode = infoBean?.inviteCode
        dataBinding.tvVersionMust.text =
            "${ConfigConstants2.versionPrefix}V6"
        dataBinding.tvChannelMust.text = ConfigConstants2.channelName
        dataBinding.tvVersionCode.text = inviteCode?.toString() ?: ""
        // Both rows start hidden and are shown together if either flag equals 1, e.g. bind_mobile
        // 0 and bind_wx 1 still shows them.
        dataBinding.llLogout.visibility = View.GONE
        dataBinding.llUnregister.visibility = View.GONE
        if ((MmkvUtil.get(DEFAULT_FLAG, "bind_mobile") == 1) || (MmkvUtil.get(
                DEFAULT_FLAG,
                "bind_wx"
            ) == 1)
        ) {
            dataBinding.llLogout.visibility = View.VISIBLE
            dataBinding.llUnregister.visibility = View.VISIBLE
        }
        // The integer tells RewardClickListener which control was tapped: 0 back, 1 logout, 2
        // unregister.
        val ivBack = dataBinding.titleBar.findViewById<ImageView>(R.id.iv_back)
        //返回箭头
        ivBack.setOnClickListener(RewardClickListener(this,  0));
        dataBinding.llLogout.setOnClickListener(RewardClickListener(this,  1));
        dataBinding.llUnregister.setOnClickListener(RewardClickListener(this,  2));

    }

}
