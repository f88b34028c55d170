/*
 * Shows the full hot-ranking list from the view model with no cap. An error layout becomes the
 * empty view when the first lambda runs or when no records come back. Tapping an entry opens
 * SearchActivity and passes that entry's title in the title extra.
 */
package com.alrafen.news.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.bean.SearchRankingBane
import com.alrafen.news.databinding.ActivitySearchRankingBinding
import com.alrafen.news.ui.adapter.SearchRankingAdapter
import com.alrafen.news.viewModel.SearchRankingModel

/**
 * 搜索热榜页面
 */
class SearchRankingActivity : BaseActivity<SearchRankingModel, ActivitySearchRankingBinding>() {

    /**
     * Backing list filled once by the ranking callback. The click handler reads titles from it by
     * position.
     */
    lateinit var datasList: ArrayList<SearchRankingBane>
    lateinit var adapter: SearchRankingAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_search_ranking
    }

    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(R.id.iv_back)
            statusBarDarkFont(false)
        }.init()
        datasList = ArrayList()
        dataBinding.recyView.layoutManager = LinearLayoutManager(this)
        // DEFAULT_FLAG is 0 here, while SearchActivity builds the same adapter with 1.
        adapter=SearchRankingAdapter(datasList,DEFAULT_FLAG)
        //设置适配器
        dataBinding.recyView.adapter = adapter
        // 加载数据
        viewModel.getRankingList({
            // 设置空布局
            adapter.setEmptyView(R.layout.common_item_error)
        }, { searchRankingData ->
            val records = searchRankingData.records
            if (records.isNotEmpty() || records.size > 0) {
                datasList.addAll(records)
                adapter.setList(datasList)
            } else {
                adapter.setEmptyView(R.layout.common_item_error)
            }
        })
        // The position is looked up in datasList, the same list that was passed to setList.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("title", datasList[position].title)
            startActivity(intent)
        }
        dataBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
