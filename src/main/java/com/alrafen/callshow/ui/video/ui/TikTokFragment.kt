/*
 * Shows a vertical, swipeable list of videos in which one shared VideoView is moved into whichever
 * ViewPager2 page is selected and started there. Page callbacks track the drag direction and pause
 * or resume the preload manager around the current position, and each page selection posts a call
 * to startPlay. A play-state listener records pauses, marks finished positions, posts
 * WatchVideo6Event when the number of finished positions grows, and replays the video. Hosts
 * append pages through addVideoData and are asked for more through loadDataListener. initVar must
 * fill the lateinit fields before initView or onResume uses them.
 */
package com.alrafen.callshow.ui.video.ui

import android.os.Bundle
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.efs.sdk.base.core.util.NetworkUtil
import com.alrafen.callshow.bean.VideoBean
import com.alrafen.callshow.bean.VideoMultiItem
import com.alrafen.callshow.ui.video.adapter.TikTokAdapter2
import com.alrafen.callshow.ui.video.viewmodel.TikTokViewModel
import com.alrafen.callshow.util.cache.PreloadManager
import com.alrafen.callshow.view.video.TikTokController
import com.alrafen.callshow.view.video.TikTokRenderViewFactory
import com.alrafen.callshow.view.video.TikTokView
import com.alrafen.news.R
import com.alrafen.news.databinding.FragmentTiktokBinding
import com.alrafen.news.event.WatchVideo6Event
import com.alrafen.news.ui.base.BaseFragment

import unnamed.CountdownFormatter
import unnamed.EventBusProvider
import xyz.doikki.videoplayer.player.BaseVideoView.SimpleOnStateChangeListener
import unnamed.Logger
import unnamed.ToastUtils3

import xyz.doikki.videoplayer.player.VideoView

/**
 * 仿抖音短视频播放页
 */
class TikTokFragment : BaseFragment<TikTokViewModel, FragmentTiktokBinding>() {
    //VideoView相关设置
    private var mVideoView: VideoView? = null

    /**
     * Shared controller; each startPlay adds the selected page's TikTokView to it as a control
     * component.
     */
    private var mController: TikTokController? = null

    /**
     * 预加载管理器
     */
    lateinit var mPreloadManager: PreloadManager

    /**
     * 当前播放位置
     */
    var mCurPos = 0

    /**
     * 用来标记是否正在向后滚动
     */
    var mIsReverseScroll = false

    /**
     * ViewPager内部使用了一个RecyclerView
     */
    private lateinit var mViewPagerImpl: RecyclerView

    /**
     * Pages to show, built from the VideoBean arguments; addVideoData appends to this list and
     * then refreshes the adapter.
     */
    private lateinit var datas: MutableList<VideoMultiItem>

    private lateinit var hideViewIds: MutableList<Int>

    private lateinit var tikTokAdapter: TikTokAdapter2

    /**
     * Page to open first: 0 plays directly, and any other value is reached through setCurrentItem
     * and onPageSelected.
     */
    private var videoIndex: Int = 0

    private var currentSettingsType = 0

    /**
     * Set by play state 4 and cleared by play state 3, so a later resume can tell it follows a
     * pause.
     */
    var isVideoPaused = false

    /**
     * mWatchVideoMap size at the last WatchVideo6Event, so replaying an already finished position
     * posts nothing new.
     */
    private var lastEventBusIndex = 0

    private var showVideoLabel = true

    var loadDataListener: LoadDataListener? = null

    private var curVideoWatchTime = 0

    //记录已播放完成的视频位置
    private val mWatchVideoMap = HashMap<Int, Int>()

    /**
     * Pages where playback resumed on the same page it was paused on; each position is added at
     * most once.
     */
    private val hasShowInterAdVideoList = ArrayList<Int>()

    companion object {
        const val KEY_INDEX = "index"
        const val KEY_DATA: String = "data"
        const val KEY_HIDE_VIEW_IDS = "hide_view_ids"
        const val KEY_SHOW_VIDEO_LABEL = "show_video_label"
        // Packs the arguments that initVar reads back; with the default empty list, startPlay
        // returns early until addVideoData supplies items.
        fun newInstance(
            index: Int = 0,
            videoList: ArrayList<VideoBean> = ArrayList(),
            hideViewIds: ArrayList<Int> = ArrayList(),
            showVideoLabel: Boolean = true
        ) =
            TikTokFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_INDEX, index)
                    putParcelableArrayList(KEY_DATA, videoList)
                    putIntegerArrayList(KEY_HIDE_VIEW_IDS, hideViewIds)
                    putBoolean(KEY_SHOW_VIDEO_LABEL, showVideoLabel)
                }
            }
    }

    /**
     * 初始化VideoView
     */
    private fun initVideoView() {
        mVideoView = VideoView(requireContext()).apply {
            //不循环播放
            setLooping(false)
        }
        mVideoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())

        mController = TikTokController(requireContext())
        mVideoView!!.setVideoController(mController)
        // Only states 3, 4 and 5 are handled; other states are ignored.
        mVideoView!!.setOnStateChangeListener(object : SimpleOnStateChangeListener() {
            var pausedPos = 0

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    //暂停
                    4 -> {
                        // Remembers the paused page so that a resume after swiping to a different
                        // page is not recorded.
                        pausedPos = getMDataBinding().viewPager2.currentItem
                        isVideoPaused = true
                        loadDataListener?.tiktokPause()
                    }
                    //播放中
                    3 -> {
                        if (isVideoPaused) {
                            run {
                                val currentItem = getMDataBinding().viewPager2.currentItem
                                // Example: paused on page 3, then playing again on page 3, adds 3
                                // once; playing again on page 4 adds nothing.
                                if (pausedPos == currentItem && currentItem !in hasShowInterAdVideoList) {
                                    hasShowInterAdVideoList.add(getMDataBinding().viewPager2.currentItem)
                                }
                            }
                            isVideoPaused = false
                        }
                        loadDataListener?.tiktokResume()
                    }
                    //播放完成
                    5 -> {
                        //将该条视频标记为已看
                        mWatchVideoMap[getMDataBinding().viewPager2.currentItem] = 1
                        // Example: finishing page 2 makes the size 1 and posts the event;
                        // finishing page 2 again keeps the size at 1, so nothing is posted.
                        val size = mWatchVideoMap.size
                        if (lastEventBusIndex != size) {
                            EventBusProvider.getEventBus()
                                .post(WatchVideo6Event())
                            lastEventBusIndex = size
                        }
                        //循环播放
                        mVideoView?.replay(true)
                    }
                }
            }
        })
    }

    private fun initListener() {

    }

    private fun initViewPager() {
        // Keeps up to four pages on each side attached, so their holders stay among the
        // RecyclerView children.
        getMDataBinding().viewPager2.offscreenPageLimit = 4 //设置保留个数
        tikTokAdapter = TikTokAdapter2(datas, hideViewIds, showVideoLabel)
        getMDataBinding().viewPager2.adapter = tikTokAdapter
        // Shown while the adapter has no items.
        tikTokAdapter.setEmptyView(R.layout.common_list_loading_layout)
        getMDataBinding().viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            //这个变量用来存放开始拖动时的原始位置
            private var mCurItem = 0
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The page at drag start is the reference that onPageScrolled compares against.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = getMDataBinding().viewPager2.currentItem
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Preloading runs only while the pager is settled and pauses during dragging
                    // or settling, always relative to mCurPos.
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll)
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                //用来判断用户是否切换了页面
                if (position == mCurItem) {
                    return
                }
                // Example: dragging from 5 toward 4 reports position 4, and 4 < 5 marks a reverse
                // scroll; dragging forward keeps reporting 5 until the page changes.
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Posted so the new page is laid out before startPlay searches the children for
                // its holder.
                if (position == mCurPos) return
                getMDataBinding().viewPager2.post { startPlay(position) }
            }
        })
        // ViewPager2内部使用了RecyclerView，所以可以通过如下方法获取
        val childAt = getMDataBinding().viewPager2.getChildAt(0)
        // Depends on the RecyclerView being the pager's first child.
        mViewPagerImpl = childAt as RecyclerView
    }

    /**
     * 开始播放
     */
    fun startPlay(position: Int) {
        if (datas.isEmpty()) return
        // With no connection, a toast is shown and mCurPos stays unchanged.
        if (!NetworkUtil.isConnected(CountdownFormatter.getContext())) {
            ToastUtils3.showToast("加载失败")
            return
        }
        val childCount = mViewPagerImpl.childCount
        for (i in 0 until childCount) {
            val itemView = mViewPagerImpl.getChildAt(i)
            // Children without a BaseViewHolder tag are skipped.
            val holder = itemView.tag as? BaseViewHolder
            if (holder != null && holder.layoutPosition == position) {
                mCurPos = position
                // Example: with 10 items, playing index 8 requests more, and only that exact index
                // triggers the request.
                if (position == datas.size - 2) {//预加载更多
                    loadDataListener?.loadMore()
                }
                // Type 1 pages play video and type 2 pages pause it; wrapperVideoDatas creates
                // only type 1.
                when (holder.itemViewType) {
                    1 -> {
                        // The view is released and detached from its old page first, because a
                        // view can have only one parent.
                        mVideoView?.let { mVideoView ->
                            mVideoView.release()
                            (mVideoView.parent as? ViewGroup)?.removeView(mVideoView)
                            val videoBean = datas[position].videoBean
                            // The URL is resolved through the preload manager instead of using
                            // videoUrl directly.
                            val playUrl: String = mPreloadManager.getPlayUrl(videoBean?.videoUrl)
                            Logger.log("startPlay: position: $position  url: $playUrl")
                            mVideoView.setUrl(playUrl)

                            val tiktokView = holder.getView<TikTokView>(R.id.tiktok_View)
                            val clContainer = holder.getView<ConstraintLayout>(R.id.cl_container)
                            mController?.addControlComponent(tiktokView, true)
                            // Index 0 places the video beneath the container's other children.
                            clContainer.addView(mVideoView, 0)
                            mVideoView.start()
                        }
                    }
                    2 -> {//暂停当前视频播放
                        mVideoView?.pause()
                    }
                }
                // Only the first holder at this position is used.
                break
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tiktok
    }

    override fun initVar() {
        mPreloadManager = PreloadManager.getInstance(requireContext())
        arguments?.let {
            videoIndex = it.getInt(KEY_INDEX)
            // A missing list becomes empty, so datas is always initialised when arguments exist.
            datas = wrapperVideoDatas(it.getParcelableArrayList(KEY_DATA) ?: ArrayList())
            hideViewIds = it.getIntegerArrayList(KEY_HIDE_VIEW_IDS) ?: ArrayList()
            showVideoLabel = it.getBoolean(KEY_SHOW_VIDEO_LABEL)
        }
    }

    /**
     * Every bean is wrapped with item type 1, so each page takes the video branch in startPlay.
     */
    private fun wrapperVideoDatas(list: List<VideoBean>): MutableList<VideoMultiItem> {
        val dataList = mutableListOf<VideoMultiItem>()
        list.forEach { item ->
            dataList.add(VideoMultiItem(item, 1))
        }
        return dataList
    }

    override fun initDataObserver() {

    }

    /**
     * The VideoView is created before the pager because selection callbacks call startPlay, which
     * uses it; the start is posted until the pager has children.
     */
    override fun initView() {
        initVideoView()
        initViewPager()
        getMDataBinding().viewPager2.post {
            if (videoIndex == 0) {
                startPlay(0)
            } else {
                // Jumping without animation fires onPageSelected, which then starts playback on
                // that page.
                getMDataBinding().viewPager2.setCurrentItem(videoIndex, false)
            }
        }
        initListener()
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing is delayed by 200 ms after the fragment pauses.
        mVideoView?.postDelayed({
            mVideoView?.pause()
        }, 200)
    }

    override fun onResume() {
        super.onResume()
        // Only video pages resume, so a type 2 page stays paused.
        if (tikTokAdapter.getItemViewType(getMDataBinding().viewPager2.currentItem) == 1) {
            mVideoView?.resume()
        }
    }

    /**
     * Appends the items and jumps to videoIndex without animation, replacing the adapter contents
     * with datas.
     */
    fun addVideoData(list: List<VideoBean>, videoIndex: Int) {
        this.videoIndex = videoIndex
        datas.addAll(wrapperVideoDatas(list))
        tikTokAdapter.setList(datas)
        getMDataBinding().viewPager2.setCurrentItem(videoIndex, false)
    }

    /**
     * With clear or an empty list, the adapter is reset and playback restarts at 0; otherwise only
     * the new range is announced, for example 10 existing plus 5 new gives
     * notifyItemRangeInserted(10, 5).
     */
    fun addVideoData(list: List<VideoBean>, clear: Boolean) {
        if (clear) {
            datas.clear()
        }
        if (datas.isEmpty()) {
            datas.addAll(wrapperVideoDatas(list))
            tikTokAdapter.setList(datas)
            getMDataBinding().viewPager2.post { startPlay(0) }
        } else {
            val oldSize = datas.size
            datas.addAll(wrapperVideoDatas(list))
            tikTokAdapter.notifyItemRangeInserted(oldSize, datas.size - oldSize)
        }
    }

    /**
     * Callbacks to the host: loadMore when the second-to-last page plays, and tiktokPause and
     * tiktokResume on state changes.
     */
    interface LoadDataListener {
        fun loadMore()
        fun tiktokPause()
        fun tiktokResume()
    }
}
