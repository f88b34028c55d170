package com.ralterix.android.tools.widget.wallpaper

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLazyFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.net.ApiClient
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import unnamed.CoroutineDispatchers
import unnamed.DeviceUtils
import unnamed.EmptyPlaceholder
import unnamed.HexUtils
import unnamed.IoDispatcher
import unnamed.JumpRouter
import unnamed.LayoutProvider
import unnamed.LoadMoreListener
import unnamed.RefreshLayoutBinder
import unnamed.StatusBarHelper
import unnamed.StringFormatter
import unnamed.ToastUtils2
import unnamed.VideoItem
import unnamed.WallpaperItemBinder

class WallpaperVideoFragment : BaseLazyFragment<BaseViewModel<*>>() ,RefreshLayoutBinder,
    LoadMoreListener{
    var wallpaperAdapter : WallpaperAdAdapter?=null
    var baseWallpaperAdapter : BaseWallpaperFragment.BaseWallpaperAdapter?=null
    var videoAdapter : VideoAdAdapter?=null
    val listType: Int = 2
    var classId: Int? = -1
    val pageSize: Int = 20
    var pageNo: Int = 1
    val items = arrayListOf<Any>()

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override  fun bindRefreshLayout(refreshLayout: SmartRefreshLayout) {
        // A refresh always restarts from page 1.
        pageNo = DEFAULT_ZERO + 1
        postData(pageNo, false)
        refreshLayout.zax4Y(2 * 1000, true, false)
    }

    fun postData(index: Int, isMore: Boolean) {
        // -1 marks a missing classId; no request is made and a toast is shown instead.
        if (classId == -1) {
            ToastUtils2.show("classId 传递失败！")
            return
        }
        // listType is fixed at 2, so only the fetchList branch runs and spanCount is always 2.
        if(listType != 2){
            launch(CoroutineDispatchers.IO) {
                val params = HashMap<String, String>()
                params["classId"] = classId.toString()
                params["pageNo"] = index.toString()
                params["pageSize"] = pageSize.toString()
                // runCatching turns any error thrown by the request into a failed Result, which
                // leads to the toast below.
                val res = runCatching { ApiClient.service().fetchAltList(params)}
                if (res.isSuccess) {
                    StringFormatter.format(res.getOrNull())
                    launch(IoDispatcher.dispatcher) {
                        // No response is handed to this block; it always throws.
                        throw NullPointerException()
                    }
                } else {
                    launch(IoDispatcher.dispatcher) {
                        ToastUtils2.show("网络请求失败！")
                    }
                }
            }
        }else{
            launch(CoroutineDispatchers.IO) {
                val params = HashMap<String, String>()
                params["classId"] = classId.toString()
                params["pageNo"] = index.toString()
                params["pageSize"] = pageSize.toString()
                val res = runCatching { ApiClient.service().fetchList(params)}
                if (res.isSuccess) {
                    StringFormatter.format(res.getOrNull())
                    launch(IoDispatcher.dispatcher) {
                        // No response is handed to this block; it always throws.
                        throw NullPointerException()
                    }
                } else {
                    launch(IoDispatcher.dispatcher) {
                        ToastUtils2.show("网络请求失败！")
                    }
                }
            }
        }

    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_wallpaper_video
    }

    override fun initView() {
        // Flags and listeners of the refresh layout
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.apply {
            DcRJ1CT9EK = true
            TsQ = true
        }
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.PuyYVo = this
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.PnV(this)
        val spanCount = when (listType) {
            3 -> 3
            else -> 2
        }
        /*** 设置layoutManager */
        val layoutManager: GridLayoutManager =
            GridLayoutManager(requireContext(), spanCount)

        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.setLayoutManager(layoutManager)

        // Twenty blank VideoItem entries (indices 0 to 19) fill the grid before any response
        // arrives.
        var result = ArrayList<VideoItem>()
        for (i in 0..19){
            result.add(VideoItem())
        }
        // A pool size of 0 means views of type 1 are never kept in the recycled pool for reuse.
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.recycledViewPool?.setMaxRecycledViews(
            1,
            0
        )
        videoAdapter =
            VideoAdAdapter(this)
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)
            ?.setAdapter(videoAdapter)

        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.let { recycler ->
            val space = HexUtils.dpToPx(5)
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
        videoAdapter?.onItemClickListener = WallpaperItemBinder(this, 1)

        val spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    // View type 1 spans 2 columns, which is a full row in the two-column grid.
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
            // An empty batch leaves the adapter untouched and skips notifyDataSetChanged.
            if (result.size != 0) {
                // Insert a placeholder before every fourth item, counting on from the last placeholder
                var lastPlaceholder = 0
                // Keeps the index of the last EmptyPlaceholder; it stays 0 when there is none.
                adapterItems.forEachIndexed { index, item ->
                    if (item is EmptyPlaceholder) {
                        lastPlaceholder = index
                    }
                }
                // Counts positions since the last placeholder. With an empty adapter,
                // lastPlaceholder is 0 and counter starts at 1, so the 20 items get a placeholder
                // before items 3, 7, 11, 15 and 19: five placeholders, 25 entries in all.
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

        // The status bar setup runs only when the app's package name equals this value.
        if(requireContext().packageName == "com.csxh.themewallpaper"){
            StatusBarHelper.Companion.of(this).apply {
                X3utnJzBtc(true)
                wYTmP4pU()
            }
        }
        DeviceUtils.downloader().init(requireContext())
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
        JumpRouter.log("加载当前壁纸-----》"+listType)
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
            ?.X3utnJzBtc()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 when the key is absent, so classId stays -1 only when there
            // are no arguments at all.
            classId = it.getInt("classId")
        }
    }

    override fun onLoadMore(refreshLayout: LayoutProvider) {
        // Asks for the page after pageNo; pageNo itself is not advanced here.
        postData(pageNo + 1, true)
        (refreshLayout as SmartRefreshLayout).OClwxoWS(2 * 1000, false)
    }

}
