/*
 * Shows a login screen whose main button starts WeChat authorization, gated on an agreement
 * checkbox, and turns the resulting WeChat auth event into a login through LoginViewModel.
 * initView sets up the title bar, the back and phone buttons, and the agreement text with two
 * clickable spans. The click builds a SendAuth request tagged with the state "day_login".
 * onWxSuccessEvent runs on the main thread for each WeChatAuthEvent and goes on only when the code
 * is non-empty and the state matches that tag. It then posts LoginSuccessEvent and finishes.
 */
package com.alrafen.news.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.news.ui.viewModel.LoginViewModel
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.databinding.ActivityLoginBinding
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.util.DialogHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementLinkSpan
import unnamed.AppConfig
import unnamed.CallbackRunnable2
import unnamed.CountdownFormatter
import unnamed.EventBusProvider
import unnamed.LoginClickListener
import unnamed.ToastUtils3
import unnamed.setThrottleClick
import com.gyf.immersionbar.ImmersionBar

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {

    }

    override fun initView() {
        val statusBar = ImmersionBar.with(this)
        statusBar.titleBar(R.id.title_bar)
        statusBar.statusBarDarkFont(true)
        statusBar.init()


        findViewById<TextView>(R.id.tv_title).text = "登录"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(LoginClickListener(this, DEFAULT_TYPE))
        mDataBinding.tvPhone.setOnClickListener(LoginClickListener(this, 1))
        mDataBinding.llLogin.setThrottleClick(2000) {
            // The request is held in a lambda so it can run either at once or after the agreement
            // dialog is confirmed; if WeChat is not installed, it only shows a toast and sends no
            // request.
            val callback = {
                val appId = AppConfig.wechatAppId
                val wxApi = WXAPIFactory.createWXAPI(CountdownFormatter.context(), appId, true)
                wxApi.registerApp(appId)

                if (wxApi.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // This must match the state checked in onWxSuccessEvent, or the returned code
                    // is ignored.
                    req.state = "day_login"
                    wxApi.sendReq(req)
                } else {
                    ToastUtils3.showToast("您尚未安装微信")
                }
            }
            if (!mDataBinding.checkBox.isChecked){
                if (!mDataBinding.checkBox.isChecked){
                    // The dialog's confirm action ticks the box itself, then runs the request 500
                    // ms later through CallbackRunnable2.
                    DialogHelper.showLoginCheckAgreementDialog({
                        mDataBinding.checkBox.isChecked = true
                        mDataBinding.checkBox.postDelayed(CallbackRunnable2(0, callback) ,500)
                    },this@LoginActivity)
                }else{
                    callback()
                }
            }else{
                callback()
            }
        }


        val sn = "已阅读并同意《用户协议》《隐私政策》"
        val ssb = SpannableString(sn)


        val login = AgreementLinkSpan(this, 0)
        val login1 = AgreementLinkSpan(this, 1)
        // The offsets fit the text: six leading characters, then two bracketed titles of six
        // characters each, so 6..12 covers the first title and 12..18 the second, ending at the
        // string length of 18.
        ssb.setSpan(login, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(login1, 12, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the spans would not receive taps.
        mDataBinding.tvXieyi.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvXieyi.setText(ssb)
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxSuccessEvent(event: WeChatAuthEvent) {
        if (event.code.isNotEmpty() && "day_login" == event.state) {
            //可以获取到code，根据code获取微信用户基本信息
            mViewModel.loginByWeChat(event.code) {
                //登录成功
                EventBusProvider.getInstance().post(LoginSuccessEvent(DEFAULT_TYPE))


                ToastUtils3.show("登录成功")
                finish()
            }
        }
    }
    companion object{
        const val DEFAULT_TYPE = 0
    }
}
