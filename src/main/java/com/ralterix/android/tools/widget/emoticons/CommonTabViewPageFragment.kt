package com.ralterix.android.tools.widget.emoticons

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.android.tools.base.BaseLazyFragment
import com.ralterix.android.tools.widget.MySmartRecyclerView
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.NewGridDividerItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.IdValidator
import unnamed.ItemClickListener
import unnamed.LayoutProvider
import unnamed.LiveDataObserver
import unnamed.LoadMoreListener
import unnamed.RefreshLayoutBinder

/**
 * Grid list page of a tab, with pull-to-refresh and load-more.
 */
class CommonTabViewPageFragment : BaseLazyFragment<CommonTabViewPageFragmentViewModel>(),
    RefreshLayoutBinder, LoadMoreListener {

    companion object {
        const val defaultIndex = 0
    }

    var classId: Int = 0
    var spanCount: Int = 0
    var adapter: CommonTabViewPageAdapter? = null
    var wxShare = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_tab_viewpage
    }

    override fun initView() {
        // The fallbacks apply only when there is no arguments bundle. Bundle.getInt returns 0 for
        // a missing key, so a bundle without "spanCount" gives 0, not 2.
        classId = arguments?.getInt("classId") ?: 0
        spanCount = arguments?.getInt("spanCount") ?: 2
        wxShare = arguments?.getBoolean("wxShare") ?: false
        //设置适配器
        view?.findViewById<MySmartRecyclerView>(R.id.fragment_video_recycler)?.apply {
            // The same spanCount drives both the grid and its divider, so the spacing follows the
            // column count.
            layoutManager = GridLayoutManager(
                requireContext(),
                spanCount
            )
            addItemDecoration(
                NewGridDividerItemDecoration(
                    spanCount,
                    IdValidator.dpToPx(10),
                    IdValidator.dpToPx(10)
                )
            )
            // Set only if the recycler view is found; otherwise adapter stays null and the later
            // adapter?. calls do nothing.
            this@CommonTabViewPageFragment.adapter = CommonTabViewPageAdapter().apply {
                setAdapter(this)
            }
        }
        adapter?.setOnItemClickListener(ItemClickListener(this@CommonTabViewPageFragment))
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.apply {
            DcRJ1CT9EK = true
            TsQ = true
        }
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
            ?.PuyYVo = this@CommonTabViewPageFragment
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
            ?.PnV(this@CommonTabViewPageFragment)
    }

    override fun initDataObserver() {
        mViewModel.listData.observe(this, LiveDataObserver(14) {
            val contentList = it as List<*>
            val size = contentList.size
            val v: View? = view?.findViewById(R.id.fragment_video_null_data)
            // An empty page only shows the empty-data view; the adapter keeps whatever list it
            // already had.
            if (size == 0) {
                v?.visibility = View.VISIBLE
            } else {
                v?.visibility = View.GONE
                @Suppress("UNCHECKED_CAST")
                adapter?.setList(contentList as Collection<Nothing>)
            }
            // Runs for empty and non-empty results alike; nothing is called until a request has
            // stored refreshLayout.
            refreshLayout?.let { layout ->
                (layout as? SmartRefreshLayout)?.MFA1Nj()
                (layout as? SmartRefreshLayout)?.Px14inA()
            }
        })
    }

    override fun lazyLoadData() {
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.X3utnJzBtc()
    }

    var refreshLayout: LayoutProvider? = null

    /**
     * A refresh always restarts from page 1.
     */
    override fun bindRefreshLayout(refreshLayout: SmartRefreshLayout) {
        mViewModel.pageNum = 1
        mViewModel.getData(classId, mViewModel.pageNum)
        this.refreshLayout = refreshLayout
    }

    /**
     * Requests mViewModel.pageNum as it stands; only bindRefreshLayout sets it, to 1.
     */
    override fun onLoadMore(refreshLayout: LayoutProvider) {
        mViewModel.getData(classId, mViewModel.pageNum)
        this.refreshLayout = refreshLayout
    }

}
