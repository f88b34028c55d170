/*
 * Shows one content class as a grid of wallpaper items, loaded a page at a time through the paired
 * view model. initView reads the arguments and wires up the grid, the item clicks and the refresh
 * layout. lazyLoadData starts an automatic refresh. onRefresh and onLoadMore each set the view
 * model's pageNum and then ask it for that page. The view model posts each page to listData, where
 * the observer replaces the list for page 1 or appends to it for later pages, then closes the
 * refresh or load-more state on the layout saved by the last callback.
 */
package com.ralterix.android.tools.widget.emoticons

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.android.tools.base.BaseLazyFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.NewGridDividerItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.ScreenMetrics
import unnamed.WallpaperItem

/**
 * Grid list page of a tab, with pull-to-refresh and load-more.
 */
class CommonTabViewPageFragment : BaseLazyFragment<CommonTabViewPageFragmentViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    companion object {
        const val defaultIndex = 0

        /**
         * Only classId and spanCount are packed, so wxShare stays false for fragments built here;
         * item must be a ContentClass or the cast throws.
         */
        fun newInstance(item: Any) = CommonTabViewPageFragment().apply {
            arguments = bundleOf("classId" to (item as unnamed.ContentClass).id, "spanCount" to 2)
        }
    }

    var classId: Int = 0
    var spanCount: Int = 0
    var adapter: CommonTabViewPageAdapter? = null
    var wxShare = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_tab_viewpage
    }

    override fun initView() {
        classId = arguments?.getInt("classId") ?: 0
        spanCount = arguments?.getInt("spanCount") ?: 2
        wxShare = arguments?.getBoolean("wxShare") ?: false
        //设置适配器
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.apply {
            layoutManager = GridLayoutManager(
                requireContext(),
                spanCount
            )
            addItemDecoration(
                NewGridDividerItemDecoration(
                    spanCount,
                    ScreenMetrics.dpToPx(10),
                    ScreenMetrics.dpToPx(10)
                )
            )
            // Inside apply, a bare adapter would mean the RecyclerView's own, so the label stores
            // the new adapter in this fragment's field before setAdapter attaches it.
            this@CommonTabViewPageFragment.adapter = CommonTabViewPageAdapter().apply {
                setAdapter(this)
            }
        }
        // The urls and ids arrays are built from the same adapter data in the same order, so
        // position indexes both, and the browser opens on the tapped item.
        adapter?.setOnItemClickListener { a, _, position ->
            val urls = a.data.map { (it as WallpaperItem).url }.toTypedArray()
            startActivity(Intent(requireContext(), HeadImageBrowseActivity::class.java).putExtra("GOTO_HEAD_LIST_KEY", urls)
                .putExtra("GOTO_HEAD_ID_LIST_KEY", a.data.map { (it as WallpaperItem).id }.toTypedArray())
                .putExtra("GOTO_HEAD_INDEX_KEY", position).putExtra("GOTO_HEAD_WX_SHARE", wxShare))
        }
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
            ?.setOnRefreshListener(this@CommonTabViewPageFragment)
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
            ?.setOnLoadMoreListener(this@CommonTabViewPageFragment)
    }

    override fun initDataObserver() {
        mViewModel.listData.observe(this, Observer {
            val contentList = it as List<*>
            val size = contentList.size
            val v: View? = view?.findViewById(R.id.fragment_video_null_data)
            // An empty first page only shows the empty-data view; the adapter keeps whatever list
            // it already had. An empty later page (past the last) steps pageNum back.
            if (size == 0) {
                // Example: a load-more for page 3 returns nothing, so pageNum drops back to 2 and
                // the next load-more asks for page 3 again.
                if (mViewModel.pageNum > 1) mViewModel.pageNum-- else v?.visibility = View.VISIBLE
            } else {
                v?.visibility = View.GONE
                @Suppress("UNCHECKED_CAST")
                if (mViewModel.pageNum > 1) {
                    // A later page is appended after the existing rows, while page 1 replaces the
                    // whole list.
                    adapter?.addData(contentList as Collection<Nothing>)
                } else {
                    adapter?.setList(contentList as Collection<Nothing>)
                }
            }
            // refreshLayout is the one saved by the latest onRefresh or onLoadMore; both finish
            // calls run because the same result can answer either action.
            refreshLayout?.let { layout ->
                (layout as? SmartRefreshLayout)?.finishRefresh()
                (layout as? SmartRefreshLayout)?.finishLoadMore()
            }
        })
    }

    override fun lazyLoadData() {
        // autoRefresh goes through the same onRefresh callback as a pull, so the first load starts
        // from page 1.
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.autoRefresh()
    }

    var refreshLayout: RefreshLayout? = null

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 before the request makes the observer replace the list instead of
        // appending to it.
        mViewModel.pageNum = 1
        mViewModel.getData(classId, mViewModel.pageNum)
        this.refreshLayout = refreshLayout
    }

    /**
     * Advances mViewModel.pageNum and requests the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.pageNum++
        mViewModel.getData(classId, mViewModel.pageNum)
        this.refreshLayout = refreshLayout
    }

}
