/*
 * Shows a ranking list in a RecyclerView and lets the user switch the network kind and the
 * download/upload ranking through a two-choice popup. initView sets up the list and both selector
 * TextViews, then asks FoundUserSpViewModel for a first ranking. initDataObserver feeds each
 * rankingLiveData value into FoundUserSpAdapter. A popup choice writes its label into the selector
 * TextView and into the view model's networkType or rankType, and only then calls loadRanking.
 */
package com.ralterix.android.tools.netlib.found

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.netlib.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.HexUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.click

class FoundUserSpActivity : BaseLibActivity<FoundUserSpViewModel>() {

    companion object {
        val PAGE_CONFIG = unnamed.ActivityNavigator(21, 0)
    }

    var adapter: FoundUserSpAdapter?= null

    /**
     * netBoolean picks the label pair: true gives broadband/mobile network, false gives
     * download/upload ranking. The option matching the current text of the related selector is
     * drawn black; any other text leaves both colours unchanged. function receives the chosen
     * label.
     */
    private fun showPopWindow(netBoolean : Boolean, anchorView: View, function: (String) -> Unit) {
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.popupwindow_net, null)
        val popupWindow = PopupWindow(view)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        val must_top_tv: TextView = view.findViewById(R.id.must_top_tv)
        val must_btm_tv: TextView = view.findViewById(R.id.must_btm_tv)
        if (netBoolean) {
            must_top_tv.text = "宽带网络"
            must_btm_tv.text = "移动网络"
            val curNet : String = (findViewById<View>(R.id.must_net_tv) as TextView).text.toString()
            if (curNet == "宽带网络") {
                must_top_tv.setTextColor(Color.BLACK)
            } else if (curNet == "移动网络") {
                must_btm_tv.setTextColor(Color.BLACK)
            }
        } else {
            must_top_tv.text = "下载榜"
            must_btm_tv.text = "上传榜"
            val curType: String =
                (findViewById<View>(R.id.must_dl_up_tv) as TextView).text.toString()
            if (curType == "下载榜") {
                must_top_tv.setTextColor(Color.BLACK)
            } else if (curType == "上传榜") {
                must_btm_tv.setTextColor(Color.BLACK)
            }
        }

        // function runs before loadRanking, so the view model already holds the new choice when
        // the ranking reloads.
        must_top_tv.click(2000L) {
            function(must_top_tv.text.toString())
            popupWindow.dismiss()
            getActivityViewModel().loadRanking()
        }
        must_btm_tv.click(2000L) {
            function(must_btm_tv.text.toString())
            popupWindow.dismiss()
            getActivityViewModel().loadRanking()

        }
        // Places the popup below the anchor, shifted right by HexUtils.toPx(10).
        popupWindow.showAsDropDown(anchorView, HexUtils.toPx(10) ,0)
    }

    override fun getViewModelClass(): Class<FoundUserSpViewModel> {
        return FoundUserSpViewModel::class.java
    }

    override fun initDataObserver() {
        // adapter is assigned only in initView; a value that arrives while it is null is dropped
        // by the ?. call.
        getActivityViewModel().rankingLiveData.observe(this) {
            adapter?.setList(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_found_user_sp
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(R.id.stateBar)
        immersionBar.init()
        val iv_back = findViewById<View>(R.id.iv_back)
        iv_back.click(2000L) { finish() }
        val must_rcv = findViewById<RecyclerView>(R.id.must_rcv)
        must_rcv.layoutManager = LinearLayoutManager(this)
        // A transparent divider of HexUtils.toPx(15) serves only as spacing between rows.
        val builder = HorizontalDividerItemDecoration.Builder(this)
        val dividerSize = HexUtils.toPx(15)
        builder.size(dividerSize)
        builder.color(Color.TRANSPARENT)
        must_rcv.addItemDecoration(builder.build())
        adapter = FoundUserSpAdapter()
        must_rcv.adapter = adapter

        // This first load uses whatever networkType and rankType the view model holds before any
        // popup choice.
        getActivityViewModel().loadRanking()

        val must_net_tv = findViewById<TextView>(R.id.must_net_tv)
        must_net_tv.click(2000L) {
            // The inner it is the chosen label, which updates the visible text and the view model
            // filter together.
            showPopWindow(true, it){

                must_net_tv.text = it
                getActivityViewModel().networkType = it
            }
        }
        val must_dl_up_tv = findViewById<TextView>(R.id.must_dl_up_tv)
        must_dl_up_tv.click(2000L) {

            showPopWindow(false, it){

                must_dl_up_tv.text = it
                getActivityViewModel().rankType = it
            }
        }
    }
}
