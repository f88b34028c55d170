/*
 * Hosts the short-video feed while teenage mode is on. Setup initialises the video SDK and adds a
 * ShortVideoFragment with mode=true into fl_content. The title's back view opens the password
 * screen with type 2. Any resume after the mode has been turned off switches to MainActivity and
 * finishes this screen.
 */
package com.alrafen.news.teenage

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.databinding.ActivityTeenageFilmBinding
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.tab.homepage.ShortVideoFragment
import unnamed.ToastUtils3
import com.alrafen.news.util.DouyinSdkHelper
import com.gyf.immersionbar.ImmersionBar
import unnamed.setThrottleClick

class TeenageFilmActivity : AdBaseActivity<BaseViewModel<*>, ActivityTeenageFilmBinding>() {
    var lastBackPressTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_teenage_film
    }

    override fun initData() {
        val manager = TeenageMode.manager
        DouyinSdkHelper.instance.initSdk(application)
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, ShortVideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("mode", true)
                }
            })
            .commit()
    }

    override fun initView() {
        dataBinding.backView.setThrottleClick(2000L) {
            TeenagePasswordActivity.start(2, this)
        }
        ImmersionBar.with(this)
            .titleBar(R.id.title)
            .init()
    }

    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // A second back press within 2000 ms finishes; presses at 10000 and 11500 ms close the
        // screen, while 10000 and 12500 only toast again and reset the timer. elapsedRealtime
        // keeps wall-clock changes out of the interval.
        if (currentTime - lastBackPressTime > 2000L) {
            ToastUtils3.show("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()  // 退出应用
        }
    }

    override fun onResume() {
        super.onResume()
        val manager = TeenageMode.manager
        if (!manager.modeOpen) {
            startActivity(Intent(this@TeenageFilmActivity, MainActivity::class.java))
            finish()
        }
    }

}
