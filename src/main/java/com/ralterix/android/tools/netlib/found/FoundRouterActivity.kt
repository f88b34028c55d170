/*
 * Shows a fixed ranking of ten router brands in a vertical list. initView sets up the status bar,
 * the back button and the list, then builds the hard-coded rows and stores them in the view
 * model's rankingLiveData. initDataObserver passes every list that LiveData emits to the adapter.
 * The rows reach the screen only through the LiveData, not by being handed to the adapter
 * directly, so the observer has to be registered for them to appear.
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

class FoundRouterActivity: BaseLibActivity<FoundRouterViewModel>() {
    companion object{
        @JvmField
        val PAGE_CODE = ActivityNavigator(23,0)
    }
    /**
     * Nullable because it is created only in initView; the observer reaches it through a safe
     * call, so a list that arrives while it is still null is skipped.
     */
    private var adapter: FoundRouterAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_found_router
    }

    override fun getViewModelClass(): Class<FoundRouterViewModel> {
        return FoundRouterViewModel::class.java
    }


    override fun initView() {
        //设置状态栏
        val w = ImmersionBar.with(this)
        // The inherited statusBarColor flag is used as the dark-font switch for the status bar
        // icons.
        w.statusBarDarkFont(statusBarColor)
        // Registers the stateBar view with ImmersionBar as the title bar, so the page content sits
        // below the status bar.
        w.titleBar(R.id.stateBar)
        w.init()
        //返回
        val iv_back:View =  findViewById(R.id.iv_back)
        iv_back.click(2000L) {
            finish()
        }

        //内容
        val must_rcv:RecyclerView =  findViewById(R.id.must_rcv)
        must_rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // 修改分割线，自定义分割线的厚度,
        val dividerDecoration = HorizontalDividerItemDecoration.Builder(this)
            .apply {
                // The divider thickness is HexUtils.toPx(18), not a raw pixel count.
                size(
                    HexUtils.toPx(
                        18
                    )
                )
                // A transparent colour leaves the divider as an empty 18-unit gap between cards.
                color(android.graphics.Color.TRANSPARENT)
            }
            .build()
        //设置分割线
        must_rcv.addItemDecoration(dividerDecoration)
        //设置适配器
        adapter = FoundRouterAdapter()
        must_rcv.adapter = adapter

        //准备model数据
        val spList = arrayListOf<FoundRouterSpModel>()
        // The fields are the image, name, star value and score text. The star value (4.0 or 3.5)
        // and the score string are separate, so changing one does not update the other.
        spList.add(FoundRouterSpModel(R.drawable.ic_router1,"鲲鹏无限",4.0f,"8.75分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router2,"小米",4.0f,"8.15分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router3,"华硕",3.5f,"7.28分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router4,"捷稀",3.5f,"7.77分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router5,"水星",3.5f,"7.29分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router6,"腾达",3.5f,"7.06分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router7,"斐讯",3.5f,"7.04分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router8,"迅捷",3.5f,"7.02分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router9,"中兴",3.5f,"7.00分"))
        spList.add(FoundRouterSpModel(R.drawable.ic_router10,"蜂联",3.5f,"6.09分"))
        //设置数据
        viewModel.rankingLiveData.value = spList

    }

    override fun initDataObserver() {
        // Because the activity is the lifecycle owner, updates stop once it is destroyed; each
        // emitted list is passed to setList.
        viewModel.rankingLiveData.observe(this) {
            adapter?.setList(it)
        }
    }
}
