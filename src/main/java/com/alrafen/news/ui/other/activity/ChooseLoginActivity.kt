/*
 * Offers WeChat login behind a user-agreement checkbox. A tap on the WeChat row, throttled to once
 * per 2 seconds, logs in directly if the box is ticked. If not, it first asks for consent, then
 * ticks the box and starts login 500 ms later. wxLogin tags its auth request with the state
 * "choose", and the EventBus handler closes the screen only for a result that has a non-empty code
 * and that same state, so both strings must stay equal.
 */
package com.alrafen.news.ui.other.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.databinding.ActivityChooseLoginBinding
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.util.DialogHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityClickListener
import unnamed.AppConfig2
import unnamed.AgreementLinkSpan
import unnamed.CountdownFormatter
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils3
import unnamed.setThrottleClick

class ChooseLoginActivity : BaseActivity<BaseViewModel<*>, ActivityChooseLoginBinding>() {
    lateinit var iv_close: View
    override fun initData() {}
    override fun initView() {
        iv_close = findViewById(R.id.iv_close)
        findViewById<View>(R.id.rl_wechat_login).setThrottleClick(2000L) {
            // 未勾选协议时先请求用户同意，同意后勾选并延迟登录
            if (!dataBinding.ivAgreement.isSelected) {
                DialogHelper.showLoginCheckAgreementDialog({
                    dataBinding.ivAgreement.isSelected = true
                    dataBinding.ivAgreement.postDelayed({ wxLogin() }, 500L)
                }, this)
            } else {
                wxLogin()
            }
        }
        iv_close.setThrottleClick(2000L) {
            finish()
        }
        dataBinding.ivAgreement.setOnClickListener(ActivityClickListener(this, 0))
        val builder = SpannableString("已阅读并同意《用户服务协议》《隐私政策》")
        val clickSpan1 = AgreementLinkSpan(this, 0)
        val clickSpan2 = AgreementLinkSpan(this, 1)
        // In the 20-character text, positions 6 to 14 cover 《用户服务协议》 and 14 to 20 cover 《隐私政策》,
        // and each span gets its own link index.
        builder.setSpan(clickSpan1, 6, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(clickSpan2, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        dataBinding.tvXieyi.setMovementMethod(LinkMovementMethod.getInstance())
        dataBinding.tvXieyi.setText(builder)
    }

    private fun wxLogin() {
        val appId = AppConfig2.wechatAppId
        val api = WXAPIFactory.createWXAPI(CountdownFormatter.context(), appId, true)
        api.registerApp(appId)
        // If the WeChat app is not installed, only a toast is shown and no request is sent.
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "choose"
            api.sendReq(req)
        } else {
            ToastUtils3.show("您尚未安装微信")
        }
    }

    override fun isLoginActivity(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_login
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxSuccessEvent(event: WeChatAuthEvent) {
        // Events with an empty code or a different state are ignored and leave this screen open.
        if (event.code.isNotEmpty() && "choose" == event.state) {
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
