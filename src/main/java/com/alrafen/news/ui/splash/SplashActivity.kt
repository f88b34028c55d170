/*
 * Runs the launch screen on top of a splash-ad launcher base class. When the base class asks for
 * privacy consent, it shows the agreement dialog. It also copies remote config values posted by
 * the view model into config fields and logs analytics events. Once launch finishes, it picks
 * which page to open next.
 */
package com.alrafen.news.ui.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.alrafen.news.config.TimeCounter
import com.alrafen.news.dialog.AgreementDialog
import com.alrafen.news.teenage.TeenageFilmActivity
import com.alrafen.news.teenage.TeenageMode
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.util.MmkvUtil
import com.umeng.analytics.MobclickAgent
import org.koin.android.ext.android.inject
import unnamed.InstallChannel
import unnamed.CountdownFormatter
import unnamed.LaunchChain
import unnamed.LogUtil
import unnamed.SplashLaunchChain

class SplashActivity : SplashAdLauncherActivity() {
    private val viewModel: SplashViewModel by inject()

    override fun showPrivacyDialog(user: LaunchChain) {
        // Assumes the chain is a SplashLaunchChain; any other LaunchChain type throws ClassCastException
        // here.
        val ak = user as SplashLaunchChain
        val dialog = AgreementDialog(this)
        // Consent is stored in MMKV before the chain proceeds, so the flag is already saved when
        // the chain continues; the shared TimeCounter is marked afterwards.
        dialog.onAgreeCallback = {
            MmkvUtil.put(true, "isAgreePolicy")
            ak.proceed {}
            TimeCounter.getInstance().policyAgreed = true

        }
        dialog.show(supportFragmentManager, "agreement")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each posted config logs a config_data event and copies the values over; the two delays
        // change only when positive, so a zero or negative value keeps the earlier setting.
        viewModel.liveData.observe(this) {
            val MOBCLICK_KEY_CONFIG_DATA = "config_data"
            MobclickAgent.onEvent(this, MOBCLICK_KEY_CONFIG_DATA, InstallChannel.channel)
            idiomExtraRewardParams = it.idiomExtraRewardParams
            idiomDailyLimit = it.idiomDailyLimit
            if (it.nextInsertDelaySeconds > 0) {
                this@SplashActivity.coldAdStartTimes = it.nextInsertDelaySeconds
            }
            if (it.nextInfoDelaySeconds > 0) {
                this@SplashActivity.backGroundNumTimes = it.nextInfoDelaySeconds
            }
            // TextUtils.isEmpty covers both null and empty, and either one falls back to 5.88.
            this@SplashActivity.newGiftMoney = if (TextUtils.isEmpty(it.newGiftMoney)) "5.88" else it.newGiftMoney
        }


        val adEventName = "launch_" + "splash"
        LogUtil.d("xcy-umeng-$adEventName")

        // The launch_splash event is sent on every onCreate, labelled with the install channel.
        MobclickAgent.onEvent(CountdownFormatter.context(), adEventName, InstallChannel.channel)

    }

    /**
     * The teenage mode flag is read at the moment of the call, so the destination follows its
     * current state.
     */
    override fun launchNextPage() {
        startActivity(
            if (TeenageMode.manager.modeOpen) Intent(
                this,
                TeenageFilmActivity::class.java
            ) else Intent(this, MainActivity::class.java)
        )
    }

    companion object {
        private const val initialValue = 0
    }

}
