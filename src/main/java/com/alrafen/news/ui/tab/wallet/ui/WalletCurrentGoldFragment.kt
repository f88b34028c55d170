/*
 * Builds the wallet page. It wires taps for a reward video, withdrawal, a customer-service dialog
 * and several rows routed through WalletGoldClickListener, embeds a JokeFragment, and loads a
 * banner ad lazily. Login state comes from MMKV: a bind_wx value of 1 shows the nickname and
 * avatar of a stored JSON LoginInfoBean, and any other value shows a login prompt. Point and money
 * figures follow the view model's pointInfo LiveData, but the observer displays
 * PointHolder.pointInfo, so they are current only if that holder is updated before the LiveData
 * fires. The figures are fetched again after a pause and resume, a login event or a receive event.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.android.tools.widget.joke.JokeFragment
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.databinding.FragmentWalletCurrentGoldBinding
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.ReceiveSuccessEvent
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.ui.other.viewmodel.SettingViewModel
import com.alrafen.news.util.DialogUtils
import com.alrafen.news.util.DrawableImageSaver
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.weight.CustomDialog
import org.greenrobot.eventbus.ThreadMode
import unnamed.ConfigConstants2
import unnamed.DebugLog
import unnamed.FloatCoolDownTimes
import unnamed.DialogDismissListener2
import unnamed.EventBusProvider
import unnamed.EventSubscribe
import unnamed.LiveDataObserver
import unnamed.Logger
import unnamed.PointHolder
import unnamed.ToastUtils2
import unnamed.ToastUtils3
import unnamed.WalletGoldClickListener
import unnamed.click

class WalletCurrentGoldFragment : BaseLazyFragment<SettingViewModel, FragmentWalletCurrentGoldBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Never assigned in this class; onDestroy dismisses whatever dialog other code has stored
     * here.
     */
    @JvmField var dialog : CustomDialog? = null

    /**
     * Each tap on the customer-service row builds a new dialog and overwrites this reference, so
     * only the latest one is dismissed in onDestroy.
     */
    private var keifuDialog: Dialog? = null

    override fun initView() {
        ImmersionBar.with(this).titleBar(R.id.ll_top).statusBarDarkFont(true).init()

        mDataBinding.llSupportMust.click(2000L) {
            // Only the onReward callback acts here, showing a thank-you toast once the ad grants
            // its reward.
            AdListenerHelper.showRewardVideo(
                requireActivity() as AdBaseActivity<*, *>,
                true,
                null,
                onReward = {
                    ToastUtils2.show("感谢您的支持!")
                }, null, 58
            )
        }
        mDataBinding.tvWithdrawMust.click(2000L) {
            startActivity(Intent(requireContext(), WithdrawActivity::class.java))
        }

        mDataBinding.llKeifu.click(2000L) {
            // The host activity must be an AdBaseActivity, and the ad calls cast requireActivity
            // the same way; any other host, or a detached fragment, makes the cast throw.
            val dialogBase = activity as AdBaseActivity<*, *>

            val dialog = Dialog(dialogBase, R.style.NewADDialogStyle)
            keifuDialog = dialog
            val view: View = LayoutInflater.from(dialogBase).inflate(R.layout.dialog_customer_qq_safe, null)
            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(
                DialogDismissListener2(3, dialog))
            view.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
                // Saves the service QR code once storage is granted, after a tip on what the permission is for.
                DialogUtils.currentDialog = DialogUtils.showPermissionTip("存储权限使用说明：", "为您提供客服功能服务", dialogBase).apply { show() }
                // The permission tip is kept in DialogUtils.currentDialog and dismissed whatever
                // the result. On grant the QR drawable is saved and the service dialog closes. On
                // denial a toast appears only when no rationale would be shown, which after a
                // denial usually means the user asked not to be prompted again.
                PermissionX.init(dialogBase).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request { allGranted, _, _ ->
                    DialogUtils.currentDialog?.dismiss()
                    if (allGranted) { DrawableImageSaver(dialogBase).saveImage(R.mipmap.iv_qw_qr); dialog.dismiss() }
                    else if (!ActivityCompat.shouldShowRequestPermissionRationale(dialogBase, Manifest.permission.WRITE_EXTERNAL_STORAGE)) ToastUtils3.showToast("未开启该应用存储权限，无法保存图片")
                }
            }
            // Back press and touches outside the dialog both close it.
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
        }


        mDataBinding.llSetMust.setOnClickListener(
            WalletGoldClickListener(this, 1)
        )

        mDataBinding.llFeedback.setOnClickListener(WalletGoldClickListener(this, 2))

        mDataBinding.llPolicy.setOnClickListener(
                WalletGoldClickListener(this, 3)
        )
        mDataBinding.llProtocol.setOnClickListener(
                WalletGoldClickListener(this, 4)
        )

        // replace rather than add, so a second run of initView swaps the JokeFragment in the
        // container instead of stacking another one.
        childFragmentManager.beginTransaction()
            .replace(R.id.sfl_fragment_must, JokeFragment().apply {
                arguments = Bundle()
            })
            .commit()

        refreshLoginState()
        // GONE removes the reward block from the layout, so no blank space is left for it.
        if (ConfigConstants2.channel == "003") {
            mDataBinding.clReward.visibility = View.GONE
        }

    }

    /**
     * Set only by onPause, so the first onResume after creation does not refetch. For example,
     * create then resume gives no fetch, while pause then resume gives one.
     */
    private var wasPaused = false

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            wasPaused = false
            // 从其他页面返回时刷新数据
            getMViewModel().getPointInfo()
        }
    }
    private fun refreshLoginState() {
        // Defaults are 0 for bind_wx and an empty string for login_info. With bind_wx at 1 but no
        // stored JSON, infoUser stays null, and the header keeps whatever it showed before.
        if (MmkvUtil.getValue(0, "bind_wx") == 1) {
            val loginInfo = MmkvUtil.getValue("", "login_info") as String
            var infoUser:LoginInfoBean? = null
            if(loginInfo.isNotEmpty()){
                infoUser = Gson().fromJson<LoginInfoBean>(loginInfo, object : TypeToken<LoginInfoBean>() {}.type)
                // Stores the parsed id for DebugLog before the header is filled.
                DebugLog.userId = infoUser!!.id
            }
            if(infoUser!=null){
                mDataBinding.tvLoginInfo.setText(infoUser.nickname)
                Glide.with(requireContext()).load(infoUser.headimgurl).placeholder(R.mipmap.default_headimg).into(mDataBinding.ivHead)
            }
            Logger.logMessage("用户信息----->$infoUser")
            // Removes the login handler, so tapping the header does nothing once bound.
            mDataBinding.llLogin.setOnClickListener(null)
        } else {
            mDataBinding.ivHead.setImageResource(R.mipmap.default_headimg)
            mDataBinding.tvLoginInfo.setText("立即登录")
            mDataBinding.llLogin.setOnClickListener(
                WalletGoldClickListener(this, 0)
            )
        }
    }

    override fun lazyLoadData() {
        // Runs from BaseLazyFragment's lazy trigger, so the banner is not requested during
        // initView.
        AdListenerHelper.loadBanner(requireActivity() as AdBaseActivity<*, *>, mDataBinding.llMineAd, null, 30)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing both dialogs here keeps their windows from outliving the fragment.
        dialog?.dismiss()
        keifuDialog?.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_current_gold
    }

    override fun regEvent() = true

    override fun initDataObserver() {
        // A true value is sent out again as LoginSuccessEvent(-1), reaching subscribers such as
        // onLoginSuccessEvent. A false value does nothing.
        mViewModel.loginStatus.observe(
            this,
            LiveDataObserver(
                28, { isLoggedIn ->
                    if (isLoggedIn) {
                        EventBusProvider.getInstance().post(LoginSuccessEvent(-1))
                    }
                }
            )
        )
        // 积分 余额
        getMViewModel().pointInfo.observe(this, LiveDataObserver(28, {
            // The values are shown with plain toString, with no number formatting.
            getMDataBinding().tvCurrentGoldMust.text = PointHolder.pointInfo.point.toString()
            getMDataBinding().tvCurrentMoneyMust.text = PointHolder.pointInfo.money.toString()
        }))
    }

    /**
     * 登录成功，立即刷新
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        refreshLoginState()
        // Drops the stored receive times and cool-down times for the floating packages. The keys
        // must be gone before FloatCoolDownTimes.updateCoolDownTimes runs, then the balance is
        // fetched for the newly logged-in account.
        MmkvUtil.mmkv().remove("float_package_last_receive_time_a")
        MmkvUtil.mmkv().remove("float_package_last_receive_time_b")
        MmkvUtil.mmkv().remove("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
        MmkvUtil.mmkv().remove("float_package_cool_down_time_a")
        MmkvUtil.mmkv().remove("float_package_cool_down_time_b")
        MmkvUtil.mmkv().remove("float_package_cool_down_time_c")
        FloatCoolDownTimes.updateCoolDownTimes()
        mViewModel.getPointInfo()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ReceiveSuccessEvent) {
        // Each successful receive triggers a fresh point and money fetch.
        mViewModel.getPointInfo()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAuthEvent(event: WeChatAuthEvent) {
        event.code
    }
}
