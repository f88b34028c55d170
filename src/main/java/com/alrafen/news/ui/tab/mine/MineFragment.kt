/*
 * Builds the profile screen: each row gets a MineClickListener with its own index, and the
 * customer-service row leads through a tips dialog to a storage-permission request for saving a QR
 * image. Name and avatar come from refreshLoginState, run in initView and after a login event.
 * Points arrive two ways: fetchPointInfo loads them through the view model and caches them as
 * JSON, while updatePointDisplay copies them from PointHolder on resume and after sign-in or gold
 * events. The host must be a MainActivity.
 */
package com.alrafen.news.ui.tab.mine

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.databinding.FragmentMineBinding
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.event.UpdateGoldEvent
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.util.DialogHelper
import com.alrafen.news.util.MmkvUtil
import org.greenrobot.eventbus.ThreadMode
import unnamed.setThrottleClick
import unnamed.DebugLog
import org.greenrobot.eventbus.Subscribe
import unnamed.ScreenMetrics
import unnamed.MineClickListener
import com.alrafen.news.util.DrawableImageSaver
import com.permissionx.guolindev.PermissionX
import unnamed.ToastUtils3
import unnamed.PointHolder

class MineFragment : BaseLazyFragment<MineViewModel, FragmentMineBinding>() {
    val gson by lazy { Gson() }

    companion object {
        const val flag: Int = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        refreshLoginState()
        fetchPointInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccess(event: SignSuccessEvent) = updatePointDisplay()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGold(event: UpdateGoldEvent) = updatePointDisplay()

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView() {
        mDataBinding.rlFeedback.setOnClickListener(MineClickListener(this, 0))
        mDataBinding.rlSet.setOnClickListener(MineClickListener(this, 1))
        mDataBinding.ivWithdraw.setOnClickListener(MineClickListener(this, 2))
        mDataBinding.rlTeenager.setOnClickListener(MineClickListener(this, 3))
        mDataBinding.rlAb.setOnClickListener(MineClickListener(this, 4))
        mDataBinding.rlSupport.setOnClickListener(MineClickListener(this, 5))
        mDataBinding.rlMycollect.setOnClickListener(MineClickListener(this, 6))
        mDataBinding.tvName.setOnClickListener(MineClickListener(this, 7))
        mDataBinding.rlContactService.setThrottleClick(2000L) {
            DialogHelper.showRejectPermissionTips({
                val activity = requireActivity()
                // Built only once DialogHelper runs this lambda; the window is transparent and
                // undimmed, and stays open while the permission request is pending.
                val dialog = Dialog(activity)
                val customDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_kf_qr_tips, null)
                dialog.window?.apply {
                    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, android.R.color.transparent)))
                    setDimAmount(0f)
                }
                dialog.setContentView(customDialog)
                dialog.show()
                // Attributes are read after show and assigned back so top gravity and a width 60
                // below ScreenMetrics.screenWidth() apply to the shown window.
                val wa = dialog.window?.attributes
                wa?.gravity = Gravity.TOP
                wa?.width = (ScreenMetrics.screenWidth() - 60)
                dialog.window?.attributes = wa
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .request { allGranted, _, _ ->
                        dialog.dismiss()
                        // The dialog is dismissed for either outcome; ic_qr_code is saved only
                        // when both storage permissions are granted.
                        if (allGranted) DrawableImageSaver(requireContext()).saveImage(R.drawable.ic_qr_code) else ToastUtils3.showToast("请授予存储权限")
                    }
            }, requireActivity())
        }
        refreshLoginState()
        // The cast throws if the host activity is not an AdBaseActivity.
        AdListenerHelper.loadBanner(requireActivity() as AdBaseActivity<*, *>, mDataBinding.flAd, null, 30)
    }

    override fun initDataObserver() {}

    override fun regEvent(): Boolean = true

    override fun lazyLoadData() {
        fetchPointInfo()
    }

    var mainActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when attached to any other activity type.
        mainActivity = context as MainActivity
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updatePointDisplay()
    }

    /**
     * The result is written under point_info_data before display, so a null result is cached
     * before the !! throws.
     */
    fun fetchPointInfo() {
        mViewModel.getPointInfo(
            { point_info ->
                MmkvUtil.put(gson.toJson(point_info), "point_info_data")
                mDataBinding.tvGold.text = point_info!!.point.toString()
                mDataBinding.tvMoney.text = point_info.money.toString()
            })
    }

    /**
     * No fetch happens here; values are only as fresh as PointHolder.
     */
    fun updatePointDisplay() {
        mDataBinding.tvGold.text = PointHolder.pointInfo.point.toString()
        mDataBinding.tvMoney.text = PointHolder.pointInfo.money.toString()
    }

    /**
     * Logged in with stored info shows nickname and avatar; logged in without info changes
     * nothing; logged out with an empty token shows any stored nickname; logged out with a token
     * turns the name into a login prompt.
     */
    fun refreshLoginState() {
        if (DebugLog.isLoggedIn()) {
            val loginInfoBean = DebugLog.getLoginInfo()
            if (loginInfoBean != null) {
                mDataBinding.tvName.isEnabled = false
                mDataBinding.tvName.text = loginInfoBean.nickname
                Glide.with(requireContext())
                    .load(loginInfoBean.headimgurl)
                    .placeholder(R.mipmap.ic_def_avatar)
                    .into(mDataBinding.ivAvatar)
            }
        } else {
            val token = MmkvUtil.get("", "token") as String
            if (TextUtils.isEmpty(token)) {
                mDataBinding.tvName.isEnabled = false
                DebugLog.getLoginInfo()?.let { loginInfoBean ->
                    mDataBinding.tvName.text = loginInfoBean.nickname
                }
            } else {
                // Only here can the name's listener with index 7 receive taps, since the other
                // branches disable tvName.
                mDataBinding.tvName.isEnabled = true
                mDataBinding.ivAvatar.setImageResource(R.mipmap.ic_def_avatar)
                mDataBinding.tvName.text = "立即登录"
            }
        }
    }
}
