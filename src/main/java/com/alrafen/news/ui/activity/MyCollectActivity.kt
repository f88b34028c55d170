/*
 * Shows the user's collected articles in a paged list with refresh and load-more. initView sets up
 * the title bar, adapter, empty view and listeners, then loads the first page. loadCollectList
 * fetches the page in pageNum, then replaces the list for page 1 or appends to it; pageNum and
 * hasMorePages are public so other classes can change them between loads.
 */
package com.alrafen.news.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ktx.immersionBar
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.bean.MyCollectBean
import com.alrafen.news.databinding.ActivityMyCllectBinding
import com.alrafen.news.ui.adapter.MyCollectAdapter
import com.alrafen.news.viewModel.MyCollectModel
import unnamed.MyCollectClickListener
import unnamed.MyCollectRefreshListener

class MyCollectActivity: BaseActivity<MyCollectModel, ActivityMyCllectBinding>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var myCollectAdapter: MyCollectAdapter

    /**
     * Page that loadCollectList requests; page 1's result replaces the list rather than being
     * appended.
     */
    var pageNum = 1

    var collectList: List<MyCollectBean> = listOf()

    var hasMorePages = true

    override fun getLayoutId(): Int = R.layout.activity_my_cllect

    override fun initData() = Unit

    override fun initView() {
        immersionBar {
            titleBar(R.id.title_bar)
            statusBarDarkFont(true)
        }

        findViewById<TextView>(R.id.tv_title).text = "我的收藏"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(MyCollectClickListener(this, 0))

        dataBinding.recycleView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A fresh mutable list is given to the adapter; the cast on the next line relies on it
        // being mutable.
        collectList = mutableListOf()
        myCollectAdapter = MyCollectAdapter(R.layout.item_my_collect, collectList as MutableList<MyCollectBean>).apply {
            addChildClickViewIds(R.id.tv_cancel)
        }
        dataBinding.recycleView.adapter = myCollectAdapter

        val emptyView = layoutInflater.inflate(R.layout.common_item_error, null, false)
        val tvContent = emptyView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = "暂无收藏"
        myCollectAdapter.setEmptyView(emptyView)

        (dataBinding.recycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        dataBinding.smartLayout.run {
            setOnRefreshLoadMoreListener(MyCollectRefreshListener(this@MyCollectActivity))
        }

        // Child clicks on tv_cancel, registered above, go to ListItemChildClickListener with
        // action 2.
        myCollectAdapter.setOnItemChildClickListener(ListItemChildClickListener(this, 2))

        loadCollectList()
    }

    fun loadCollectList() {
        // The first callback only stops the refresh and load-more indicators and leaves the list
        // untouched.
        viewModel.getCollectList(pageNum, {
            dataBinding.smartLayout.finishRefresh()
            dataBinding.smartLayout.finishLoadMore()
        }, { data ->
            dataBinding.smartLayout.finishRefresh()
            dataBinding.smartLayout.finishLoadMore()
            // Holds only this page's records, so after a later page it is not the whole list the
            // adapter shows.
            collectList = data.records
            // An empty later page changes neither the adapter nor hasMorePages.
            if (collectList.isNotEmpty() || this.pageNum == 1) {
                // A full page of 20 records means more may follow
                hasMorePages = data.records.size >= 20
                if (this.pageNum == 1) {
                    // Example: pageNum 1 with 5 records replaces the list and sets hasMorePages
                    // false, while pageNum 3 with 20 records appends them and keeps it true.
                    myCollectAdapter.setList(collectList)
                } else {
                    myCollectAdapter.addData(collectList)
                }
            }
        })
    }
}
