/*
 * Shows a paged, pull-to-refresh news list for the title given in the fragment arguments, with an
 * ad entry after every third record. initView binds the views and wires refresh and load-more to
 * getNewsList. getNewsList asks HomeViewMsgModel for the current page, then replaces or extends
 * the adapter's list. The page and hasMore fields are shared between the refresh listener and the
 * request callbacks. A scroll listener clears the adapter's visible range while dragging and, once
 * scrolling stops, posts a delayed task that holds the visible range.
 */
package com.alrafen.news.ui.tab.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseFragment
import com.alrafen.news.R
import com.alrafen.news.bean.AdBean
import com.alrafen.news.bean.HomeMsgMultiItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.internal.Ref
import unnamed.DelayedRunnable
import unnamed.HomeMsgItemClickListener
import unnamed.ViewClickListener

class HomeMsgFragment : BaseFragment<HomeViewMsgModel>() {
    companion object{
        val ZERO =0
    }
    lateinit var mRecyclerView: RecyclerView
    lateinit var refreshLayout: RefreshLayout
    lateinit var title:String
    lateinit var datas: MutableList<HomeMsgMultiItem>
    lateinit var homeMsgAapater:HomeMsgAapater
    /**
     * Page number sent with each request, starting at 1; a refresh resets it and each load-more
     * raises it by one.
     */
    var page:Int = 1
     /**
      * Becomes false once a page arrives with fewer than 30 records, after which load-more
      * finishes without a request.
      */
     var hasMore:Boolean = true
    lateinit var ivGoBack: ImageView
    /**
     * Range from the first idle scroll; it is set only while both are still -1, so later scrolls
     * leave it unchanged.
     */
    var firstVisiblePosition = -1
    var lastVisiblePosition = -1
    /**
     * Cleared at the start of each request and handed to the adapter after the new page is merged.
     */
    val itemPositions = ArrayList<Int>()

    override fun initDataObserver() {

    }

    /**
     * An empty title sends nothing, and then this call does not finish the refresh indicators;
     * both callbacks below stop the refresh and load-more animations.
     */
    fun getNewsList(title:String){
        if (title.isNotEmpty()) {
            val newDatas = mutableListOf<HomeMsgMultiItem>()
            itemPositions.clear()
            mViewModel.getNewsList(page, title, {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // Thirty is the page size the view model requests, so a shorter page is taken as
                // the last one.
                if(it.records.size<30){
                    hasMore = false
                }else{
                    hasMore = true
                }
                var index = 0
                // For 7 records, ads follow the 3rd and 6th, so newDatas holds 9 entries and
                // itemPositions ends as [2, 2, 3, 2, 7]: the 2 pushed here, then a 2 and the ad's
                // index for each ad.
                itemPositions.add(2)
                it.records.forEach { item ->
                    index++
                    if (item.picUrls.isNullOrEmpty()) {
                        // Records with no picture URLs get item type 1; the others get type 2.
                        newDatas.add(HomeMsgMultiItem(item, 1))
                    } else {
                        newDatas.add(HomeMsgMultiItem(item, 2))
                    }
                    if (index % 3 == 0) {
                        itemPositions.add(2)
                        // Item type 4 holds an AdBean built from false, false and null.
                        newDatas.add(HomeMsgMultiItem(AdBean(false, false, null),4))
                        itemPositions.add(newDatas.size-1)
                    }
                }
                // Page 1 replaces the list, so a refresh drops earlier pages; later pages are
                // appended.
                if(page == 1) homeMsgAapater.setList(newDatas)
                else  homeMsgAapater.addData(newDatas)
                homeMsgAapater.setItemPositions(itemPositions)
                // Checked after the merge, so the error layout appears, and the back button is
                // hidden, only when the adapter holds no entries at all.
                if (homeMsgAapater.itemCount <= 0) {
                    ivGoBack.visibility = View.GONE
                    homeMsgAapater.setEmptyView(R.layout.common_item_error)
                }
            }, {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // A failed later page is requested again on the next load-more.
                if (page > 1) page--
            })
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_home_msg

    override fun initView() {
        arguments?.let {
            title = it.getString("title").toString()
        }
        mRecyclerView = requireView().findViewById(R.id.recycle_view)
        refreshLayout = requireView().findViewById(R.id.smart_layout) as RefreshLayout
        ivGoBack = requireView().findViewById(R.id.iv_go_back)
        (refreshLayout as SmartRefreshLayout).setEnableAutoLoadMore(false)
        // With auto load-more off, the next page is fetched only when the layout's load-more is
        // triggered.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restores hasMore and returns to page 1, whose result replaces the list.
                hasMore = true
                page=1
                getNewsList(title)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Nothing is requested once the last page has been received.
                if (!hasMore) {
                    refreshLayout.finishLoadMore()
                    return
                }
                page++
                getNewsList(title)
            }

        })
        datas = mutableListOf<HomeMsgMultiItem>()
        getNewsList(title)
        mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter starts from the empty datas list; getNewsList fills it through setList or
        // addData.
        homeMsgAapater = HomeMsgAapater(requireActivity(), datas,this)
        mRecyclerView.adapter = homeMsgAapater
        homeMsgAapater.setOnItemClickListener(HomeMsgItemClickListener(this))
        ivGoBack.setOnClickListener(ViewClickListener(this, 4))
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 可见范围由延时任务读取
                val strPosition = Ref.IntRef()
                strPosition.element = -1
                val endPosition = Ref.IntRef()
                endPosition.element = -1
                // Only the idle and dragging states are handled; any other state leaves the range
                // as it is.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                       val layoutManager = recyclerView.layoutManager
                        // If the layout manager is not a LinearLayoutManager, both refs stay -1,
                        // but the delayed task is still posted.
                        if (layoutManager != null && layoutManager is LinearLayoutManager) {
                            strPosition.element = layoutManager.findFirstVisibleItemPosition()
                            endPosition.element = layoutManager.findLastVisibleItemPosition()
                            if (firstVisiblePosition == -1 && lastVisiblePosition == -1) {
                                firstVisiblePosition = strPosition.element
                                lastVisiblePosition = endPosition.element
                            }
                        }
                        // The refs are new for each state change, so each posted task keeps the
                        // range found at this stop and reads it after one second.
                        mRecyclerView.postDelayed(DelayedRunnable(8, strPosition, this@HomeMsgFragment, endPosition), 1000L)
                        // 当recyclerview处于静止状态时调用
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        homeMsgAapater.setVisibleRange(-1,-1,false)
                        // 当recyclerview处于滑动过程时调用
                    }
                }
            }
        })
    }
}
