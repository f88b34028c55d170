/*
 * Hosts a vertical video list as a child fragment, loads recommended videos through HomeViewModel
 * and counts watch time. Pull-to-refresh and the child's load-more callback both set isRefresh and
 * call lazyLoadData; the LiveData observer then passes the result and the same flag to the child.
 * Pause and resume callbacks from the child update the play flags and timer of a
 * ShortVideoFragment. A coroutine ticks once a second while playback is not paused, stores per-day
 * counters in MMKV and posts an event at each full minute.
 */
package com.alrafen.callshow.ui.tab.home.ui

import android.os.Bundle
import android.text.TextUtils
import com.alrafen.callshow.ui.tab.home.viewmodel.HomeViewModel
import com.alrafen.callshow.ui.video.ui.TikTokFragment
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.databinding.FragmentRecommendVideoBinding
import com.alrafen.news.event.WatchVideoMinuteEvent
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.tab.homepage.ShortVideoFragment
import com.alrafen.news.util.MmkvUtil
import unnamed.EventBusProvider
import unnamed.LogUtil
import unnamed.PlayState
import unnamed.ShortVideoPlayState
import unnamed.CountdownFormatter as TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendVideoFragment(private val playState: PlayState? = null) :
    BaseLazyFragment<HomeViewModel, FragmentRecommendVideoBinding>() {

    /**
     * Starts true so the first load is a refresh; loadMore sets it to false and a pull-to-refresh
     * sets it back to true.
     */
    private var isRefresh: Boolean = true

    /**
     * Assigned in initTikTokFragment; the timer loop reads it, so it must be set before the loop's
     * first tick.
     */
    private lateinit var tikTokFragment: TikTokFragment

    /**
     * Seconds of unpaused playback since this fragment started; it is never reset, so minute
     * boundaries fall on 60, 120, 180 and so on.
     */
    private var currentWatchDuration = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_video
    }

    override fun initDataObserver() {
        mViewModel.recommendVideoData.observe(this) {
            mDataBinding.swipeRefresh.isRefreshing = false
            // The flag passed here is whatever was set when the request was made, so a refresh and
            // a load-more reach addVideoData with different values.
            tikTokFragment.addVideoData(it, isRefresh)
        }
    }

    override fun initVar() {
        // The saved value has the form "page:millis", such as "3:<millis>"; when nothing is saved,
        // the empty check skips the restore.
        val pageData = MmkvUtil.get("", "recommend_video_page_data") as String
        if (!TextUtils.isEmpty(pageData)) {
            val data = pageData.split(":")
            val page = data[0].toInt()
            val time = data[1].toLong()
            // The saved page is reused only if its timestamp passes TimeUtil.isToday; otherwise
            // the view model keeps its own starting page.
            if (TimeUtil.isToday(time)) {
                mViewModel.recommendVideoPage = page
            }
        }

        initVideoTimer()
    }

    override fun initView() {
        mDataBinding.swipeRefresh.setColorSchemeResources(android.R.color.holo_red_dark)
        mDataBinding.swipeRefresh.setOnRefreshListener {
            isRefresh = true
            lazyLoadData()

            // Hides the spinner after two seconds even if no data arrives; the observer also hides
            // it when results come in.
            mDataBinding.swipeRefresh.postDelayed({
                mDataBinding.swipeRefresh.isRefreshing = false
            }, 2_000)
        }

        initTikTokFragment()
    }

    override fun lazyLoadData() {
        mViewModel.getRecommendVideos(isRefresh)
    }

    private fun initTikTokFragment() {
        tikTokFragment = TikTokFragment.newInstance()
        tikTokFragment.loadDataListener = object : TikTokFragment.LoadDataListener {
            override fun loadMore() {
                isRefresh = false
                lazyLoadData()
            }

            override fun tiktokPause() {
                // Assumes the passed state is a ShortVideoPlayState; any other type throws here. Restored
                // by the system (no argument), the hosting 视频 tab is the state.
                val state = (playState ?: ShortVideoPlayState(parentFragment as ShortVideoFragment)) as ShortVideoPlayState
                LogUtil.d("onVideoPause...")
                val fragment: ShortVideoFragment = state.shortVideoFragment
                fragment.isVideoPlaying = false
                fragment.isTimerRunning = false
            }

            override fun tiktokResume() {
                val state = (playState ?: ShortVideoPlayState(parentFragment as ShortVideoFragment)) as ShortVideoPlayState
                LogUtil.d("onVideoContinue...")
                val fragment: ShortVideoFragment = state.shortVideoFragment
                fragment.isVideoPlaying = true
                // The string argument labels the caller of startTimer.
                fragment.startTimer("videoStatusListener :: onContinue")
            }

        }
        val transaction = childFragmentManager.beginTransaction()
        transaction
            .add(
                R.id.fl_container,
                tikTokFragment
            )
            .commitNowAllowingStateLoss()
    }

    private fun initVideoTimer() {
        launch {
            while (true) {
                // Time counts only while the child reports that playback is not paused; paused
                // seconds still wait one second but add nothing.
                if (!tikTokFragment.isVideoPaused) {
                    val isMainActivity = activity is MainActivity
                    currentWatchDuration++
                    if (currentWatchDuration % 60 == 0) {//观看>=60s
                        val now = System.currentTimeMillis()
                        // Passes now as the first argument and casts the result to Long.
                        val time = MmkvUtil.get(
                            now,
                            "last_init_watch_video_data_time"
                        ) as Long

                        // If the last stored tick was not today, both daily counters are set to
                        // zero before this minute is added, so the first minute of a new day
                        // stores 1.
                        if (TimeUtil.isToday(time).not()) {//如果不是同一天记录，则记录已观看短视频计时超过1分钟数量，和时长
                            MmkvUtil.put(0, "today_watch_short_video_num")//记录已观看短视频计时超过1分钟数量
                            MmkvUtil.put(0, "today_watch_short_video_duration")//记录已观看短视频时长
                        }

                        //每分钟记录一下
                        MmkvUtil.put(now, "last_init_watch_video_data_time")

                        // Read-increment-write under the duration key: the stored value grows by
                        // one for each full minute of playback.
                        val numTimes =
                            MmkvUtil.get(
                                0,
                                "today_watch_short_video_duration"
                            ) as Int
                        MmkvUtil.put(
                            numTimes + 1,
                            "today_watch_short_video_duration"
                        )

                        //通知已观看满一分钟
                        EventBusProvider.get().post(WatchVideoMinuteEvent())
                    }
                }
                // Only the one-second wait happens inside this block; the next check runs after it
                // ends.
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
            }
        }
    }

    companion object {
        fun newInstance(playState: PlayState): RecommendVideoFragment {
            val fragment = RecommendVideoFragment(playState)
            // Attaches an empty arguments bundle; the play state travels only through the
            // constructor.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
