package com.alrafen.news.ui.tab.wallet.ui

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.databinding.ActivityNewsBinding
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import com.alrafen.news.util.MmkvUtil
import unnamed.AppConfig
import unnamed.CountdownFormatter
import unnamed.NovelReaderFragment
import unnamed.PageStatsTracker
import com.alrafen.news.ad.listener.AdListenerHelper

class NovelActivity : AdBaseActivity<WalletViewModel, ActivityNewsBinding>() {
    companion object {
        fun getNovelActivityIntent(context: Context, from: Int, isSelection: Boolean) =
            Intent(context, NovelActivity::class.java).putExtra("from", from).putExtra("isSelection", isSelection)
    }

    override fun getLayoutId(): Int = R.layout.activity_news

    private var adShown = false

    // Resets today's watch duration when the last init was on another day
    override fun preInit() {
        val watchTask = intent.getSerializableExtra("item") as TaskCenterData.PointDailyTask?
        val lastInitTime =
            MmkvUtil.get(System.currentTimeMillis(), "last_init_watch_novel_data_time") as Long
        // A missing key falls back to the current time, which is today, so a first launch keeps
        // the stored duration.
        if (!CountdownFormatter.isToday(lastInitTime)) {
            MmkvUtil.put(0, "today_watch_novel_duration")
        }
        // This is stored only after the comparison, so the check above sees the last visit's time.
        // These are the novel keys, separate from the news keys.
        MmkvUtil.put(System.currentTimeMillis(), "last_init_watch_novel_data_time")
    }

    private lateinit var novelFragment: Fragment

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(dataBinding.titleBar)
        }.init()
        findViewById<TextView>(R.id.tv_title).text = "看小说"
        novelFragment = NovelReaderFragment()
        supportFragmentManager.beginTransaction().add(R.id.fl_container, novelFragment).commit()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The interstitial and page-open tracking run once per activity instance. Later resumes
        // skip them.
        if (!AppConfig.IS_AD_FREE && !adShown) {
            adShown = true
            AdListenerHelper.showInterstitial(this)
            PageStatsTracker.trackPageOpen()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun afterInit() {
        supportFragmentManager.beginTransaction().show(novelFragment)
    }

}
