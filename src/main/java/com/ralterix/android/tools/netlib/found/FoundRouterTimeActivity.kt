/*
 * Shows a fixed market-share list of six router brands and is built the same way as the brand
 * ranking page. initView sets up the status bar, the back button and a vertical list with
 * transparent 18-unit gaps, then stores the hard-coded rows in the view model's rankingLiveData.
 * initDataObserver sends each list that LiveData emits to the adapter.
 */
package com.ralterix.android.tools.netlib.found

import unnamed.click
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.netlib.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ActivityNavigator
import unnamed.HexUtils
import com.gyf.immersionbar.ImmersionBar

class FoundRouterTimeActivity: BaseLibActivity<FoundRouterTimeViewModel>() {
    companion object{
        @JvmField
        val PAGE_CODE = ActivityNavigator(24,0)
    }
    /**
     * Set only in initView; while it is null the observer's safe call drops any list it receives.
     */
    private var adapter: FoundRouterTimeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_found_router_time
    }

    override fun getViewModelClass(): Class<FoundRouterTimeViewModel> {
        return FoundRouterTimeViewModel::class.java
    }


    override fun initView() {
        //设置状态栏
        val w = ImmersionBar.with(this)
        w.statusBarDarkFont(statusBarColor)
        w.titleBar(R.id.stateBar)
        w.init()
        //返回
        val iv_back: View =  findViewById(R.id.iv_back)
        iv_back.click(2000L) {
            finish()
        }

        //内容
        val must_rcv: RecyclerView =  findViewById(R.id.must_rcv)
        must_rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // 修改分割线，自定义分割线的厚度,
        val dividerDecoration = HorizontalDividerItemDecoration.Builder(this)
                .apply {
                    size(
                        HexUtils.toPx(
                            18
                        )
                    )
                    // A transparent colour turns the divider into a plain gap between rows.
                    color(android.graphics.Color.TRANSPARENT)
                }
                .build()
        //设置分割线
        must_rcv.addItemDecoration(dividerDecoration)
        //设置适配器
        adapter = FoundRouterTimeAdapter()
        must_rcv.adapter = adapter

        //准备model数据
        val spList = arrayListOf<FoundRouterTimeSpModel>()
        // process holds the share as a number and rate holds the same share as text, so both must
        // change together. The six shares add up to exactly 100: 41.23 + 16.31 + 8.17 + 7.81 +
        // 6.05 + 20.43.
        spList.add(FoundRouterTimeSpModel("TP-link",41.23f,"41.23%"))
        spList.add(FoundRouterTimeSpModel("腾达",16.31f,"16.31%"))
        spList.add(FoundRouterTimeSpModel("水星",8.17f,"8.17%"))
        spList.add(FoundRouterTimeSpModel("华为",7.81f,"7.81%"))
        spList.add(FoundRouterTimeSpModel("迅捷",6.05f,"6.05%"))
        spList.add(FoundRouterTimeSpModel("其他",20.43f,"20.43%"))
        //设置数据
        viewModel.rankingLiveData.value = spList

    }

    override fun initDataObserver() {
        // Each emitted list goes to the adapter's setList, and only while the activity is alive.
        viewModel.rankingLiveData.observe(this) {
            adapter?.setList(it)
        }
    }
}
