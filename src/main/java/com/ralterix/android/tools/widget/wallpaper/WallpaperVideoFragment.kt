/*
 * Shows a paged grid of VideoItem entries for one classId, putting an EmptyPlaceholder entry
 * before every fourth item. initView builds the grid, adapter, span lookup and twenty blank items.
 * lazyLoadData calls autoRefresh, whose onRefresh fetches page 1, while onLoadMore fetches pageNo
 * + 1. postData runs the request on the IO dispatcher and passes the parsed list to showPage on
 * the main dispatcher, which replaces or appends the adapter's items. classId comes from the
 * arguments in onCreate, and no request is sent while it is -1.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLazyFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.net.apiWallpaper
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.downloader.NewTransferState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.EmptyPlaceholder
import unnamed.ScreenMetrics
import unnamed.JumpRouter
import unnamed.ResponseParser
import unnamed.ToastUtils2
import unnamed.VideoItem
import unnamed.WallpaperItemClickListener

class WallpaperVideoFragment : BaseLazyFragment<BaseViewModel<*>>() ,OnRefreshListener,
    OnLoadMoreListener{
    var wallpaperAdapter : WallpaperAdAdapter?=null
    var baseWallpaperAdapter : BaseWallpaperFragment.BaseWallpaperAdapter?=null
    /**
     * Created in initView. While null, showPage drops any answer and the span lookup gives every
     * position one span.
     */
    var videoAdapter : VideoAdAdapter?=null
    /**
     * Picks the endpoint in postData and the column count in initView, where 3 gives three columns
     * and any other value gives two.
     */
    val listType: Int = 2
    /**
     * -1 means no arguments bundle was read, and postData then only shows a toast.
     */
    var classId: Int? = -1
    val pageSize: Int = 20
    /**
     * Last page shown. It is set to 1 on refresh and advanced by showPage only when a load-more
     * page arrives.
     */
    var pageNo: Int = 1
    val items = arrayListOf<Any>()

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override  fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to page 1 (0 + 1) so that the next load-more asks for page 2.
        pageNo = DEFAULT_ZERO + 1
        postData(pageNo, false)
        // Ends the refresh indicator after a fixed 2000 ms, not when the request finishes.
        refreshLayout.finishRefresh(2 * 1000, true, false)
    }

    /**
     * Fetches page index for classId off the main thread; isMore tells showPage whether to append
     * or replace.
     */
    fun postData(index: Int, isMore: Boolean) {
        if (classId == -1) {
            ToastUtils2.show("classId 传递失败！")
            return
        }
        if(listType != 2){
            launch(Dispatchers.IO) {
                val params = HashMap<String, String>()
                params["classId"] = classId.toString()
                params["pageNo"] = index.toString()
                params["pageSize"] = pageSize.toString()
                // runCatching turns a network or parse exception into a failed result, so either
                // way the code ends in a main-thread page or toast.
                val res = runCatching { ResponseParser.parse<VideoItem>(apiWallpaper.getWallpaperList(params)) }
                if (res.isSuccess) {
                    launch(Dispatchers.Main) {
                        // getOrThrow cannot throw here because isSuccess was checked; showPage
                        // runs on Main because it touches the adapter.
                        showPage(res.getOrThrow(), index, isMore)
                    }
                } else {
                    launch(Dispatchers.Main) {
                        ToastUtils2.show("网络请求失败！")
                    }
                }
            }
        }else{
            launch(Dispatchers.IO) {
                val params = HashMap<String, String>()
                params["classId"] = classId.toString()
                params["pageNo"] = index.toString()
                params["pageSize"] = pageSize.toString()
                // Same flow as the branch above, but against getVideoList.
                val res = runCatching { ResponseParser.parse<VideoItem>(apiWallpaper.getVideoList(params)) }
                if (res.isSuccess) {
                    launch(Dispatchers.Main) {
                        showPage(res.getOrThrow(), index, isMore)
                    }
                } else {
                    launch(Dispatchers.Main) {
                        ToastUtils2.show("网络请求失败！")
                    }
                }
            }
        }

    }

    /** Shows one page of the answer: a refresh replaces the grid, a load-more appends and moves pageNo on; an ad row before every fourth item, as in initView. */
    private fun showPage(page: List<VideoItem>, index: Int, isMore: Boolean) {
        // A page that arrives before initView has created the adapter is dropped.
        val adapter = videoAdapter ?: return
        // A load-more commits its page number only once data has arrived. A refresh empties the
        // list so the counting restarts.
        if (isMore) pageNo = index else adapter.items.clear()
        // indexOfLast gives -1 when no placeholder exists, and that is coerced to 0. An empty list
        // gives 1, so the placeholder lands before the fourth item (counter 4), then the eighth.
        // With 25 items and the last placeholder at 20, the counter is 6.
        var counter = adapter.items.size - adapter.items.indexOfLast { it is EmptyPlaceholder }.coerceAtLeast(0) + 1
        page.forEachIndexed { i, item ->
            if (counter % 4 == 0) adapter.items.add(EmptyPlaceholder())
            counter++
            item.position = i
            adapter.items.add(item)
        }
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_wallpaper_video
    }

    override fun initView() {
        // Flags and listeners of the refresh layout
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.setOnRefreshListener(this)
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.setOnLoadMoreListener(this)
        val spanCount = when (listType) {
            3 -> 3
            else -> 2
        }
        /*** 设置layoutManager */
        val layoutManager: GridLayoutManager =
            GridLayoutManager(requireContext(), spanCount)

        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.setLayoutManager(layoutManager)

        // Twenty blank items fill the grid before the first answer; a refresh's clear() in
        // showPage removes them.
        var result = ArrayList<VideoItem>()
        for (i in 0..19){
            result.add(VideoItem())
        }
        // Keeps no recycled holders of view type 1, so such views are always created fresh instead
        // of reused.
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.recycledViewPool?.setMaxRecycledViews(
            1,
            0
        )
        videoAdapter =
            VideoAdAdapter(this)
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)
            ?.setAdapter(videoAdapter)

        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.let { recycler ->
            val space = ScreenMetrics.dpToPx(5)
            recycler.addItemDecoration(
                GridSpaceItemDecoration().apply {
                    this.footerCount = 1
                    this.firstFullSpanIndex = -1
                    this.orientation = RecyclerView.VERTICAL
                    this.spacing = space
                    this.includeEdge = true
                }
            )
        }
        videoAdapter?.onItemClickListener = WallpaperItemClickListener(this, 1)

        val spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {

                // In a two-column grid this makes a type-1 view fill its whole row.
                override fun getSpanSize(position: Int): Int {
                    if (videoAdapter?.getItemViewType(position) == 1) {
                        return 2
                    }
                    return 1
                }
            }

        layoutManager.spanSizeLookup = spanSizeLookup

        val adapter = videoAdapter
        if (adapter != null) {
            val adapterItems = adapter.items
            if (result.size != 0) {
                // Insert a placeholder before every fourth item, counting on from the last placeholder
                var lastPlaceholder = 0
                adapterItems.forEachIndexed { index, item ->
                    if (item is EmptyPlaceholder) {
                        lastPlaceholder = index
                    }
                }
                var counter = adapterItems.size - lastPlaceholder + 1
                for (i in 0 until result.size) {
                    val item = result[i]
                    if (counter % 4 == 0) {
                        adapterItems.add(EmptyPlaceholder())
                    }
                    counter++
                    item.position = i
                    adapterItems.add(item)
                }
                adapter.notifyDataSetChanged()
            }
        }

        // Dark status-bar text only when the app runs under this one package name.
        if(requireContext().packageName == "com.csxh.themewallpaper"){
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                init()
            }
        }
        NewTransferState.instance.value.attach(requireContext())
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
        // Nothing loads if the view no longer exists; autoRefresh triggers onRefresh, which
        // requests page 1.
        JumpRouter.log("加载当前壁纸-----》"+listType)
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
            ?.autoRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 for a missing key, which passes the -1 check; a null bundle leaves
            // -1.
            classId = it.getInt("classId")
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNo itself moves only in showPage, so a failed request is retried with the same
        // number.
        postData(pageNo + 1, true)
        (refreshLayout as SmartRefreshLayout).finishLoadMore(2 * 1000)
    }

}
