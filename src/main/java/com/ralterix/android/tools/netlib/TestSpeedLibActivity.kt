/*
 * Lists the sites of one TestSpeedEnum kind and times them. initView picks the kind, title and row
 * layout from the extras and fills speedItems from sites(). It connects the adapter, then lets a
 * row tap time that site or the start button time every site. test marks a row as in progress and
 * asks SignalProbe for one measurement. Its callback writes the delay or "超时" into the same row
 * and refreshes it.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.SignalProbe
import unnamed.SpeedItemBean
import unnamed.click

/**
 * The speed test of one kind of site (TestSpeedEnum: video, news, games...): the sites of that
 * kind with their delay; tapping a site or "一键测速" times the sites (SignalProbe.measure) and shows
 * each delay in ms, or "超时" when a site can't be reached.
 */
class TestSpeedLibActivity : BaseLibActivity<BaseViewModel<*>>() {
    /**
     * Filled once in initView and never reordered, so a position stays valid for test's callbacks.
     */
    val speedItems = ArrayList<SpeedItemBean>()
    private var adapter: TestSpeedAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_test_speed

    override fun initView() {
        // A missing or non-enum extra falls back to the video sites.
        val type = intent.getSerializableExtra("type") as? TestSpeedEnum ?: TestSpeedEnum.VIDEO
        // A null or empty "title" extra falls back to the kind's own title.
        findViewById<TextView>(R.id.tv_title)?.text = intent.getStringExtra("title")?.ifEmpty { null } ?: type.title
        findViewById<android.view.View>(R.id.iv_back)?.click(500L) { finish() }
        speedItems.addAll(sites(type))
        // An itemLayoutResId of 0 means the caller gave no row layout, so item_test_speed is used.
        adapter = TestSpeedAdapter(intent.getIntExtra("itemLayoutResId", 0).takeIf { it != 0 } ?: R.layout.item_test_speed, speedItems)
        adapter!!.setOnItemClickListener { _, _, position -> test(position) }
        findViewById<RecyclerView>(R.id.must_recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // All sites are started at once, and each row updates on its own when its result arrives.
        findViewById<android.view.View>(R.id.must_start_any)?.click(2000L) {
            for (i in speedItems.indices) test(i)
        }
    }

    private fun test(position: Int) {
        // The row shows a pending text before the probe replies, so a slow site is visibly in
        // progress.
        speedItems[position].speed = "测速中..."
        adapter?.notifyItemChanged(position)
        // One probe per site; a negative delay means no answer, shown as "超时".
        SignalProbe.measure(speedItems[position].url, 1) { delay ->
            speedItems[position].speed = if (delay < 0) "超时" else "${delay}ms"
            adapter?.notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * Sends only the kind, so the title, the layouts and the remaining extras take their
         * defaults.
         */
        fun start(context: Context, type: TestSpeedEnum) {
            context.startActivity(Intent(context, TestSpeedLibActivity::class.java).putExtra("type", type))
        }

        /** The speed test of [type], in the caller's layout and row layout (0: this screen's own) and title (null or empty: the kind's). */
        fun startTestSpeed(context: Context, type: TestSpeedEnum, layoutResID: Int = 0, itemLayoutResId: Int = 0,
                           adType: Int = 0, darkID: Boolean = true, title: String? = null) {
            // All extras are always put, including 0 and null values; the reading side treats 0
            // and empty as "not given".
            context.startActivity(Intent(context, TestSpeedLibActivity::class.java).putExtra("type", type)
                .putExtra("layoutResID", layoutResID).putExtra("itemLayoutResId", itemLayoutResId)
                .putExtra("ad_type", adType).putExtra("darkID", darkID).putExtra("title", title))
        }

        /** The sites timed for each kind. */
        fun sites(type: TestSpeedEnum): List<SpeedItemBean> = when (type) {
            // Each kind maps to a fixed list of name, icon and address that SignalProbe times.
            TestSpeedEnum.VIDEO -> listOf(
                SpeedItemBean("腾讯视频", R.mipmap.video_tencent, "https://v.qq.com"),
                SpeedItemBean("爱奇艺", R.mipmap.video_aqy, "https://www.iqiyi.com"),
                SpeedItemBean("优酷", R.mipmap.video_youku, "https://www.youku.com"),
                SpeedItemBean("哔哩哔哩", R.mipmap.video_blbl, "https://www.bilibili.com"))
            // NEWS and SECOND_NEWS share the same news sites.
            TestSpeedEnum.NEWS, TestSpeedEnum.SECOND_NEWS -> listOf(
                SpeedItemBean("新浪新闻", R.mipmap.news_sina, "https://news.sina.com.cn"),
                SpeedItemBean("腾讯新闻", R.mipmap.news_tencent, "https://news.qq.com"),
                SpeedItemBean("网易新闻", R.mipmap.news_wy, "https://news.163.com"),
                SpeedItemBean("今日头条", R.mipmap.news_tt, "https://www.toutiao.com"))
            TestSpeedEnum.GAME -> listOf(
                SpeedItemBean("王者荣耀", R.mipmap.game_king, "https://pvp.qq.com"),
                SpeedItemBean("和平精英", R.mipmap.game_human, "https://gp.qq.com"),
                SpeedItemBean("穿越火线", R.mipmap.game_cf, "https://cf.qq.com"))
            TestSpeedEnum.STREAM -> listOf(
                SpeedItemBean("虎牙直播", R.mipmap.video_huya, "https://www.huya.com"),
                SpeedItemBean("抖音", R.mipmap.video_dy, "https://www.douyin.com"),
                SpeedItemBean("西瓜视频", R.mipmap.video_watermelon, "https://www.ixigua.com"))
            TestSpeedEnum.TICKET -> listOf(
                SpeedItemBean("铁路12306", R.mipmap.ticket_12306, "https://www.12306.cn"),
                SpeedItemBean("携程旅行", R.mipmap.ticket_xiecheng, "https://www.ctrip.com"),
                SpeedItemBean("美团", R.mipmap.ticket_meituan, "https://www.meituan.com"))
            TestSpeedEnum.SEARCH -> listOf(
                SpeedItemBean("百度", R.mipmap.search_baidu, "https://www.baidu.com"),
                SpeedItemBean("必应", R.mipmap.search_biying, "https://cn.bing.com"),
                SpeedItemBean("搜狗", R.mipmap.search_sougou, "https://www.sogou.com"),
                SpeedItemBean("360搜索", R.mipmap.search_360, "https://www.so.com"))
            TestSpeedEnum.CLASS -> listOf(
                SpeedItemBean("腾讯课堂", R.mipmap.class_tx, "https://ke.qq.com"),
                SpeedItemBean("网易有道", R.mipmap.class_yd, "https://www.youdao.com"),
                SpeedItemBean("新东方", R.mipmap.class_xdf, "https://www.xdf.cn"))
            TestSpeedEnum.SHOPPING -> listOf(
                SpeedItemBean("淘宝", R.mipmap.sp_tb, "https://www.taobao.com"),
                SpeedItemBean("京东", R.mipmap.sp_jd, "https://www.jd.com"),
                SpeedItemBean("拼多多", R.mipmap.sp_pdd, "https://www.pinduoduo.com"),
                SpeedItemBean("天猫", R.mipmap.sp_tm, "https://www.tmall.com"))
        }
    }
}
