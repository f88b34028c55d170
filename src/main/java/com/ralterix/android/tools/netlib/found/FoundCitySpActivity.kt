/*
 * Shows a ranking list and lets the user pick a network type and a ranking direction from small
 * dropdown popups. initView sets up the list and asks the view model for the first ranking, and
 * initDataObserver pushes each result into the adapter. Each selector click opens showPopWindow,
 * whose callback writes the chosen label onto the page and into the view model before the ranking
 * is reloaded. The selector TextViews hold the current choice, and the popup reads them back to
 * mark it.
 */
package com.ralterix.android.tools.netlib.found

import unnamed.click
import android.annotation.SuppressLint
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
import com.gyf.immersionbar.ImmersionBar
import unnamed.HexUtils

class FoundCitySpActivity : BaseLibActivity<FoundCitySpViewModel>() {


    /**
     * Stays null until initView creates it, and the observer writes through a safe call, so a
     * result that arrives while it is still null is dropped.
     */
    var adapter: FoundCitySpAdapter? = null

    companion object {
        fun navigate(context: android.content.Context, darkID: Boolean) = unnamed.ActivityNavigator(22, 0).navigate(context, darkID)
    }

    /**
     * Builds a new popup on every call for both selectors: showNet picks which pair of labels to
     * show, and clickCallback receives the text of the tapped option.
     */
    @SuppressLint("InflateParams")
    private fun showPopWindow(
        showNet: Boolean,
        bindView: View,
        clickCallback: (String) -> Unit
    ) {
        val contentView = LayoutInflater.from(this).inflate(
            R.layout.popupwindow_net, null
        )

        val mPopView = PopupWindow(contentView)

        mPopView.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopView.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With focusable and outside-touchable both set, a tap outside the popup closes it.
        mPopView.isFocusable = true
        mPopView.isOutsideTouchable = true

        val mustTopTv: TextView = contentView.findViewById(R.id.must_top_tv)
        val mustBtmTv: TextView = contentView.findViewById(R.id.must_btm_tv)

        if (showNet) {
            mustTopTv.text = "宽带网络"
            mustBtmTv.text = "移动网络"

            // Blacks out the option that matches the label now shown on the page; any other text
            // leaves both options in their layout color.
            when (findViewById<TextView>(R.id.must_net_tv).text.toString()) {
                "宽带网络" -> mustTopTv.setTextColor(Color.BLACK)
                "移动网络" -> mustBtmTv.setTextColor(Color.BLACK)
            }
        } else {

            mustTopTv.text = "下载榜"
            mustBtmTv.text = "上传榜"

            when (findViewById<TextView>(R.id.must_dl_up_tv).text.toString()) {
                "下载榜" -> mustTopTv.setTextColor(Color.BLACK)
                "上传榜" -> mustBtmTv.setTextColor(Color.BLACK)
            }
        }


        // The callback runs before loadRanking, so the view model already holds the new choice
        // when the ranking is fetched again.
        mustTopTv.click(2000L) {
            clickCallback(mustTopTv.text.toString())
            mPopView.dismiss()
            getViewModel().loadRanking()
        }

        mustBtmTv.click(2000L) {
            clickCallback(mustBtmTv.text.toString())
            mPopView.dismiss()
            getViewModel().loadRanking()
        }

        // Drops the popup below the tapped selector, shifted right by HexUtils.toPx(10).
        mPopView.showAsDropDown(bindView, HexUtils.toPx(10), 0)
    }

    override fun initDataObserver() {

        getViewModel().rankingLiveData.observe(this, {
            // Each emission replaces the whole list rather than appending to it.
            adapter?.run {
                setList(it)
            }
        })


    }

    override fun getViewModelClass(): Class<FoundCitySpViewModel> = FoundCitySpViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_found_city_sp

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(R.id.stateBar)
        immersionBar.init()

        val mustBack = findViewById<View>(R.id.iv_back)
        mustBack.click(2000L) {
            finish()
        }

        val mustRcv = findViewById<RecyclerView>(R.id.must_rcv)
        mustRcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // A transparent divider only adds space between the rows.
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(this)
        dividerBuilder.size(HexUtils.toPx(15))
        dividerBuilder.color(Color.TRANSPARENT)
        mustRcv.addItemDecoration(dividerBuilder.build())

        adapter = FoundCitySpAdapter()
        mustRcv.adapter = adapter


        //查榜单
        getViewModel().loadRanking()


        // This label also stores the current network choice, which showPopWindow reads back to
        // highlight it.
        val mustNetTv = findViewById<TextView>(R.id.must_net_tv)
        mustNetTv.click(2000L) {
            showPopWindow(
                showNet = true,
                bindView = it,
                clickCallback = {
                    mustNetTv.text = it
                    getViewModel().networkType = it
                })
        }

        val mustDlUptv = findViewById<TextView>(R.id.must_dl_up_tv)
        mustDlUptv.click(2000L) {
            showPopWindow(
                showNet = false,
                bindView = it,
                clickCallback = {
                    mustDlUptv.text = it
                    getViewModel().rankType = it
                })
        }
    }
}
