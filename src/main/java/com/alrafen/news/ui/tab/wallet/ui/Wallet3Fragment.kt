/*
 * The account page of the wallet tab. It reads the saved login JSON from MMKV, shows the version
 * plus the invite code, and uses the bind_wx flag to switch between a logged-in layout and a
 * log-in prompt. Row clicks go to Wallet3ClickListener by index, except the service row, which
 * opens a contact dialog through the click helper. A true logoutState and any LoginSuccessEvent
 * both end in updateLoginState; a login event also clears the stored float-package timers before
 * recomputing cool-downs.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.databinding.FragmentWallet3Binding
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.ui.other.viewmodel.SettingViewModel
import com.alrafen.news.util.DialogHelper
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.weight.CustomDialog
import org.greenrobot.eventbus.ThreadMode
import unnamed.click
import unnamed.ConfigConstants2
import unnamed.DebugLog
import unnamed.FloatCoolDownTimes
import unnamed.EventBusProvider
import unnamed.EventSubscribe
import unnamed.LiveDataObserver
import unnamed.LoginInfoTypeToken
import unnamed.Logger
import com.gyf.immersionbar.ImmersionBar

class Wallet3Fragment : BaseLazyFragment<SettingViewModel, FragmentWallet3Binding>() {
    /**
     * Only dismissed in onDestroy, where a null value is skipped.
     */
    var customDialog: CustomDialog? = null
    override fun getLayoutId(): Int
        = R.layout.fragment_wallet3

    override fun initDataObserver() {
        mViewModel.logoutState.observe(this, LiveDataObserver(
            27, object : Function1<Any?, Any?> {
                override fun invoke(it: Any?): Any? {
                    // Posts the same event type that onLoginSuccessEvent receives, so a logout
                    // refreshes this page through that handler instead of calling updateLoginState
                    // directly; unlike SettingFragment, this page stays on screen.
                    if (it as Boolean) {
                        EventBusProvider.getBus().post(LoginSuccessEvent(-1))
                    }
                    return Unit
                }

            }
        ))
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(R.id.iv_icon)
            .statusBarDarkFont(true).init()


        //用户信息
        val login_info = MmkvUtil.get("", "login_info") as String
        var loginInfoBean: LoginInfoBean? = null
        // An empty string means nothing is stored; loginInfoBean then stays null and
        // DebugLog.userId keeps its previous value.
        if (login_info.isNotEmpty()) {
            loginInfoBean = Gson().fromJson<LoginInfoBean>(login_info, LoginInfoTypeToken().type)
            DebugLog.userId = loginInfoBean.id
        }
        val inviteCode: String? = loginInfoBean?.inviteCode
        mDataBinding.tvAppVersion.text =
            "版本号${ConfigConstants2.versionName} ${ConfigConstants2.buildNumber} V6 $inviteCode"
        mDataBinding.llUnregister.setOnClickListener(Wallet3ClickListener(this, 1))
        // Unlike the other rows, this one uses the click helper with 2000L, and the dialog gets a
        // callback that does nothing.
        mDataBinding.llKeifu.click(2000L, object : Function1<View, Unit> {
            override fun invoke(v: View) {
                DialogHelper.showContactServiceDialog(
                    object : Function0<Unit> {
                        override fun invoke() = Unit
                    }, requireActivity()
                )
            }
        })
        mDataBinding.llFeedback.setOnClickListener(Wallet3ClickListener(this, 2))
        mDataBinding.llPolicy.setOnClickListener(Wallet3ClickListener(this, 3))
        mDataBinding.llProtocol.setOnClickListener(Wallet3ClickListener(this, 4))
        mDataBinding.llLogout.setOnClickListener(Wallet3ClickListener(this, 5))
        // Runs last, so the login-dependent visibility and listeners it sets override the layout
        // defaults once all rows are wired.
        updateLoginState()
    }


    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still referenced so it is not left showing after the fragment is
        // destroyed.
        customDialog?.dismiss()
    }

    override fun regEvent(): Boolean = true

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // Refreshes the layout first, then clears the six stored float-package receive and
        // cool-down keys, so updateCoolDownTimes runs on a store without them.
        updateLoginState()
        MmkvUtil.getStore().remove("float_package_last_receive_time_a")
        MmkvUtil.getStore().remove("float_package_last_receive_time_b")
        MmkvUtil.getStore().remove("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")

        MmkvUtil.getStore().remove("float_package_cool_down_time_a")
        MmkvUtil.getStore().remove("float_package_cool_down_time_b")
        MmkvUtil.getStore().remove("float_package_cool_down_time_c")

        FloatCoolDownTimes.updateCoolDownTimes()
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAuthEvent(event: WeChatAuthEvent) {
        val code: String = event.code
    }

    /**
     * Picks the layout from bind_wx. Exactly 1 means logged in; 0 (the default for a missing key)
     * or any other value shows the log-in prompt. The logged-in branch parses login_info again for
     * the avatar, and if that string is empty no image is loaded. The banner load at the end runs
     * on every call, so each login event reloads it.
     */
    fun updateLoginState() {
        val wxBind = MmkvUtil.get(0, "bind_wx")
        if (wxBind == 1) {
            val login_info = MmkvUtil.get("", "login_info") as String
            var loginInfoBean: LoginInfoBean? = null
            if (login_info.isNotEmpty()) {
                loginInfoBean = Gson().fromJson<LoginInfoBean>(login_info, LoginInfoTypeToken().type)
                DebugLog.userId = loginInfoBean.id
            }
            mDataBinding.ivHead.visibility = View.VISIBLE
            mDataBinding.ivHead2.visibility = View.GONE
            mDataBinding.tvLoginInfo.setText("已登录")
            Logger.info("用户信息----->$loginInfoBean")
            if (null != loginInfoBean) {
                // An empty headimgurl falls back to the bundled default avatar.
                if (!TextUtils.isEmpty(loginInfoBean.headimgurl)) {
                    Glide.with(requireContext())
                        .load(loginInfoBean.headimgurl)
                        .into(mDataBinding.ivHead)
                } else {
                    Glide.with(requireContext())
                        .load(R.mipmap.default_headimg)
                        .into(mDataBinding.ivHead)
                }
            }
            //绑定之后不能去点击
            mDataBinding.llList.setOnClickListener(null)
            mDataBinding.llLogout.visibility = View.VISIBLE
            mDataBinding.llUnregister.visibility = View.VISIBLE
        } else {
            mDataBinding.llLogout.visibility = View.GONE
            mDataBinding.llUnregister.visibility = View.GONE
            mDataBinding.ivHead.visibility = View.GONE
            mDataBinding.ivHead2.visibility = View.VISIBLE
            mDataBinding.tvLoginInfo.setText("立即登录")
            // Only this branch gives the header row a listener (index 0); the logged-in branch
            // sets it to null, so the row does nothing once bound.
            mDataBinding.llList.setOnClickListener(Wallet3ClickListener(this, 0))
        }
        //banner
        AdListenerHelper.loadBanner(
            requireActivity() as AdBaseActivity<*, *>,
            mDataBinding.llMineAd,
            null,
            30
        )
    }

    companion object {
        const val defaultPosition: Int = 0
    }
}
