/*
 * A wallet-tab page with no ads or data observers. It shows the version line, restores the push
 * switch from MMKV, and sends four row clicks to WalletClickListener2, told apart by index 0 to 3.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.R
import com.alrafen.news.databinding.FragmentWallet2Binding
import com.alrafen.news.ui.base.BaseFragment
import com.alrafen.news.ui.other.viewmodel.SettingViewModel
import com.alrafen.news.util.MmkvUtil
import unnamed.ConfigConstants2
import com.gyf.immersionbar.ImmersionBar
import unnamed.WalletClickListener2

class Wallet2Fragment : BaseFragment<SettingViewModel, FragmentWallet2Binding>() {

    companion object {
        const val defaultPosition: Int = 0
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int
        = R.layout.fragment_wallet2

    override fun initView() {
        ImmersionBar.with(this).titleBar(R.id.iv_icon)
            .statusBarDarkFont(true).init()
        mDataBinding.tvAppVersion.text =
            "版本号${ConfigConstants2.versionName} ${ConfigConstants2.buildNumber} V6"
        // Falls back to false when the key was never stored, so the switch shows the saved value
        // instead of the layout default.
        val switchPushStatus = MmkvUtil.get(false, "switchPushStatus") as Boolean
        mDataBinding.switchPushButton.isChecked = switchPushStatus
        mDataBinding.llFeedback.setOnClickListener(WalletClickListener2(this, 0))
        mDataBinding.llPolicy.setOnClickListener(WalletClickListener2(this, 1))
        mDataBinding.llProtocol.setOnClickListener(WalletClickListener2(this, 2))
        // Nothing in this fragment writes switchPushStatus back; the switch click goes to the
        // listener with index 3.
        mDataBinding.switchPushButton.setOnClickListener(WalletClickListener2(this, 3))
    }

}
