package com.ralterix.android.ad.core.splash

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.android.ad.core.AdCore
import com.ralterix.android.ad.core.AdManager
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import unnamed.LaunchChain
import unnamed.SplashLaunchChain

/**
 * The cold-start launcher. Until the user has agreed to the privacy policy, the subclass's
 * showPrivacyDialog hook asks; once the chain proceeds, the splash ad shows in a full-screen container
 * and, when it closes (or fails), launchNextPage runs and the launcher finishes.
 */
abstract class SplashAdLauncherActivity : AppCompatActivity() {
    /** Server settings the subclass copies in; they go to the ad core. */
    var coldAdStartTimes: Int
        get() = AdCore.coldAdStartTimes
        set(value) {
            AdCore.coldAdStartTimes = value
        }
    var backGroundNumTimes: Int
        get() = AdCore.backGroundNumTimes
        set(value) {
            AdCore.backGroundNumTimes = value
        }
    var newGiftMoney: String? = null
    var idiomExtraRewardParams: String? = null
    var idiomDailyLimit: Int = 0

    lateinit var splashContainer: FrameLayout
    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdLocalCache.attach(this)
        splashContainer = FrameLayout(this)
        setContentView(splashContainer)
        if (AdLocalCache.isPrivacyAgree()) {
            startSplashAd()
        } else {
            showPrivacyDialog(SplashLaunchChain(this))
        }
    }

    /** Asks for the privacy agreement; calls chain.proceed once agreed. */
    open fun showPrivacyDialog(user: LaunchChain) {
        user.proceed {}
    }

    fun startSplashAd() {
        AdManager.showSplash(this, splashContainer, {}, { goNext() })
    }

    private fun goNext() {
        if (launched || isFinishing) return
        launched = true
        launchNextPage()
        finish()
    }

    /** Opens the first page after the splash. */
    open fun launchNextPage() {}
}
