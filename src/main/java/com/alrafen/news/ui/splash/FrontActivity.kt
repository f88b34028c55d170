package com.alrafen.news.ui.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.AdListener
import com.alrafen.news.databinding.ActivitySplashBinding
import unnamed.LogUtil
import unnamed.isAdShowing

class FrontActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun preInit() {
    }

    override fun initData() {
    }

    private var progressAnimator: ObjectAnimator? = null
    private var adInitialized = false

    override fun initView() {
        LogUtil.d("热开屏---------")
        // The flag keeps a repeated initView call from requesting a second splash ad on this
        // instance.
        if (!adInitialized) {
            adInitialized = true
            // The splash ad's close callback clears the global showing flag before finishing,
            // so the next ad check sees no ad on screen.
            AdListener.startHotLaunchSplash(this, this, mDataBinding.splashAdContainer) {
                isAdShowing = false
                finish()
            }
        }

        // 启动10秒自定义进度条
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }

        // Fills 0 to 100 over 10 seconds, then restarts from 0 until the activity is destroyed.
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.pbLoading, "progress", 0, 100).apply {
            duration = 10000L  // 10秒
            repeatCount = ValueAnimator.INFINITE  // 无限循环
            start()
        }
    }

    override fun onDestroy() {
        // 停止进度条动画
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
        mHandler.removeCallbacksAndMessages(null)
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

    /**
     * Left empty so the back key cannot close the ad screen.
     */
    override fun onBackPressed() {
    }


}
