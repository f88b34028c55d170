/*
 * Hosts a news list for a reading task and keeps a daily counter of watch time in MMKV. preInit
 * resets that counter when the stored init time is not today, then stores the current time.
 * initView asks HomeViewModel for the user's news channels and adds a HomeMsgFragment for the
 * first one. onResume shows an interstitial once per instance.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alrafen.callshow.ui.tab.home.viewmodel.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.databinding.ActivityNewsBinding
import com.alrafen.news.ui.tab.home.HomeMsgFragment
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import com.alrafen.news.util.MmkvUtil
import unnamed.AppConfig
import unnamed.CountdownFormatter
import unnamed.PageStatsTracker
import com.alrafen.news.ad.listener.AdListenerHelper

class NewsActivity : AdBaseActivity<WalletViewModel, ActivityNewsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_news

    private var adShown = false

    // Resets today's watch duration when the last init was on another day
    override fun preInit() {
        val watchTask = intent.getSerializableExtra("item") as TaskCenterData.PointDailyTask?
        val lastInitTime =
            MmkvUtil.get(System.currentTimeMillis(), "last_init_watch_news_data_time") as Long
        if (!CountdownFormatter.isToday(lastInitTime)) {
            MmkvUtil.put(0, "today_watch_news_duration")
        }
        // The stamp is written after the check, so the next launch compares against this one: with
        // a last init yesterday evening and a launch this morning, the duration goes to 0 and then
        // the stamp is updated.
        MmkvUtil.put(System.currentTimeMillis(), "last_init_watch_news_data_time")
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(dataBinding.titleBar)
        }.init()
        findViewById<TextView>(R.id.tv_title).text = "看新闻"
        // the news list of the user's first channel; an article opened from it counts as read
        ViewModelProvider(this)[HomeViewModel::class.java].getMineNewsTypes { types ->
            val channel = types?.records?.firstOrNull() ?: return@getMineNewsTypes
            // The channel's type is passed to the fragment as its title argument.
            val list = HomeMsgFragment().apply { arguments = Bundle().apply { putString("title", channel.type) } }
            // commitAllowingStateLoss lets the commit go through even if this callback arrives
            // after the activity's state has been saved.
            supportFragmentManager.beginTransaction().add(R.id.fl_container, list).commitAllowingStateLoss()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Nothing is loaded here; the content comes from the fragment added in initView.
     */
    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The interstitial and the page-open count happen only on the first resume of this
        // instance.
        if (!AppConfig.IS_AD_FREE && !adShown) {
            adShown = true
            AdListenerHelper.showInterstitial(this)
            PageStatsTracker.trackPageOpen()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun afterInit() {
    }

}
