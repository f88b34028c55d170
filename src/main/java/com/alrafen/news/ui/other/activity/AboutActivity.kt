/*
 * Builds the about screen with dark status-bar icons over the top bar, the saved user's invite
 * code and a version label. Click listeners built with indices 0, 1 and 2 go on the back, policy
 * and protocol views.
 */
package com.alrafen.news.ui.other.activity

import com.google.gson.Gson
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.databinding.ActivityAboutBinding
import com.alrafen.news.ui.other.viewmodel.FeedbackViewModel
import com.alrafen.news.util.MmkvUtil
import unnamed.AboutClickListener
import unnamed.ConfigConstants2
import unnamed.DebugLog
import unnamed.LoginInfoTypeToken
import com.gyf.immersionbar.ImmersionBar
import unnamed.StringFormatter

class AboutActivity : BaseActivity<FeedbackViewModel, ActivityAboutBinding>() {
    override fun getLayoutId() = R.layout.activity_about


    override fun initView() {
        val statusBar = ImmersionBar.with(this)
        statusBar.titleBar(R.id.ll_top)
        statusBar.statusBarDarkFont(true)
        statusBar.init()
        dataBinding.ivBack.setOnClickListener(AboutClickListener(this, 0))
        val loginInfo = MmkvUtil.get("", "login_info") as String
        // An empty stored string counts as logged out; otherwise Gson parses the JSON into
        // LoginInfoBean, and its id is also copied to DebugLog.userId.
        val loginInfoBean: LoginInfoBean? = if (loginInfo.isEmpty()) {
            null
        } else {
            val bean: LoginInfoBean = Gson().fromJson<LoginInfoBean>(loginInfo, LoginInfoTypeToken().type)
            DebugLog.userId = bean.id
            bean
        }
        // A missing bean or a null invite code both show empty text.
        dataBinding.tvCode.setText(loginInfoBean?.inviteCode ?: "")
        dataBinding.tvVersion.setText(StringFormatter.concat("版本号： ", ConfigConstants2.versionName, " V6"))

        dataBinding.llPolicy.setOnClickListener(AboutClickListener(this, 1))
        dataBinding.llProtocol.setOnClickListener(AboutClickListener(this, 2))

    }

    override fun initData() {

    }
}
