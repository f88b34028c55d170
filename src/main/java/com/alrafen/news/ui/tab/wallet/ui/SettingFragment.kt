/*
 * A settings screen that shows the app version and a banner ad, and offers logout, push-switch and
 * unregister rows. All three row clicks go to one SettingClickListener, told apart by index.
 * initView wires the views. initDataObserver watches the view model's logoutState and, when it
 * turns true, broadcasts a LoginSuccessEvent and leaves the screen.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.view.View
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.databinding.ActivitySettingBinding
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.ui.other.viewmodel.SettingViewModel
import unnamed.ConfigConstants2
import unnamed.EventBusProvider
import unnamed.LiveDataObserver
import com.gyf.immersionbar.ImmersionBar

class SettingFragment : BaseLazyFragment<SettingViewModel, ActivitySettingBinding>() {
    companion object {
        const val defaultPosition: Int = 0
    }

    override fun initDataObserver() {
        mViewModel.logoutState.observe(this, LiveDataObserver(26, object : Function1<Any?, Any?> {
            override fun invoke(it: Any?): Any? {
                // The event is posted before onBackPressed, so subscribers can refresh their login
                // state while this screen closes; a false value does nothing.
                if (it as Boolean) {
                    EventBusProvider.getBus().post(LoginSuccessEvent(-1))
                    requireActivity().onBackPressed()
                }
                return Unit
            }
        }))
    }

    override fun getLayoutId(): Int
        = R.layout.activity_setting

    override fun initView() {
        ImmersionBar.with(this).titleBar(R.id.title_bar)
            .statusBarDarkFont(true).init()
        // INVISIBLE rather than GONE, so the bar still takes up its space in the layout.
        mDataBinding.titleBar.visibility = View.INVISIBLE;

        mDataBinding.tvAppVersion.text =
            "版本号${ConfigConstants2.versionName} ${ConfigConstants2.buildNumber} V6"
        // The cast throws if the host activity is not an AdBaseActivity.
        AdListenerHelper.loadBanner(requireActivity() as AdBaseActivity<*, *>, mDataBinding.llAd, null, 30)
        mDataBinding.llLogout.setOnClickListener(SettingClickListener(this, 0))
        mDataBinding.switchPushButton.setOnClickListener(SettingClickListener(this, 1))
        mDataBinding.llUnregister.setOnClickListener(SettingClickListener(this, 2))
    }

    override fun lazyLoadData() {

    }
}
