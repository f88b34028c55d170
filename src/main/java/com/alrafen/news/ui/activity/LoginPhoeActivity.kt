/*
 * Phone login screen that sends an entered code and username to LoginViewModel.loginByMobile and
 * also accepts WeChat auth events. initView routes clicks on the login, back, code and get-code
 * views through LoginPhoneClickListener with types 0 to 3; the code view must first pass
 * checkAgreement. It also starts collecting the view model's state into CountdownConsumer. The
 * agreement text gets the same two clickable spans, over characters 6..12 and 12..18.
 */
package com.alrafen.news.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import com.jallenia.news.ui.viewModel.LoginViewModel
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.databinding.ActivityPhoneLoginBinding
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.util.DialogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackRunnable2
import unnamed.CountdownConsumer
import unnamed.EventBusProvider
import unnamed.LinkSpan
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class LoginPhoeActivity : BaseActivity<LoginViewModel, ActivityPhoneLoginBinding>() {

    override fun getLayoutId(): Int =R.layout.activity_phone_login

    override fun initData() {
    }

    /**
     * Overrides the BaseActivity hook to answer true for this screen.
     */
    override fun isLoginActivity(): Boolean {
        return true
    }


    fun login(){
        // The code input is passed first and the username second; on success LoginSuccessEvent is
        // posted before the screen closes.
        mViewModel.loginByMobile(dataBinding.codeInput.text.toString(),dataBinding.usernameInput.text.toString()){
            //登录成功
            EventBusProvider.getInstance().post(LoginSuccessEvent(DEFAULT_TYPE))
            finish()
        }
    }

    override fun initView() {
        val statusBar = ImmersionBar.with(this)
        statusBar.titleBar(R.id.iv_back)
        statusBar.statusBarDarkFont(true)
        statusBar.init()

        dataBinding.login.setOnClickListener(LoginPhoneClickListener(this,DEFAULT_TYPE))

        val sn = "已阅读并同意《用户协议》《隐私政策》"
        val ssb = SpannableString(sn)


        val login = LinkSpan(this,0)
        val login1 = LinkSpan(this,1)
        ssb.setSpan(login, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(login1, 12, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        dataBinding.tvXieyi.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvXieyi.setText(ssb)

        // The back button uses type 1 of the same listener that handles the login button with type
        // 0.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(LoginPhoneClickListener(this,1))
        dataBinding.tvCode.setOnClickListener {
            checkAgreement {
                LoginPhoneClickListener(this, 2).onClick(dataBinding.tvCode)
            }
        }
        dataBinding.getCode.setOnClickListener(LoginPhoneClickListener(this, 3))

        launch {
            // Collection happens inside launch because collect suspends; each state the view model
            // emits goes to CountdownConsumer.
            mViewModel.state.collect(CountdownConsumer(this@LoginPhoeActivity,1))
        }


    }

    //未勾选协议时先弹窗确认，确认后勾选并延时执行回调
    fun checkAgreement(callback: () -> Unit) {
        if (!dataBinding.agreementCheckBox.isChecked) {
            DialogHelper.showLoginCheckAgreementDialog({
                dataBinding.agreementCheckBox.isChecked = true
                dataBinding.agreementCheckBox.postDelayed(CallbackRunnable2(1, callback), 500)
            }, this)
        } else {
            callback()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxSuccessEvent(event: WeChatAuthEvent) {
        // This uses the same code and state check as LoginActivity, but on success this screen
        // only finishes and posts no LoginSuccessEvent.
        if (event.code.isNotEmpty() && "day_login" == event.state) {
            //可以获取到code，根据code获取微信用户基本信息
            mViewModel.loginByWeChat(event.code) {
                finish()
            }
        }
    }

    companion object{
        const val DEFAULT_TYPE = 0
    }





}
