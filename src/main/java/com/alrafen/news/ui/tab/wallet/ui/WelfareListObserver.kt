/*
 * Renders the new-user welfare package list into the wallet fragment. It first counts unclaimed
 * packages to decide whether the left panel shows at all. When packages remain and the point
 * balance is under the limit, it fills each secondary tab view from the list entry at the same
 * index. Each tab gets a money label converted from points and a background and labels set by
 * claim status. Only one unclaimed package sets the watch-video tip. Several branches depend on
 * the app's package name.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrafen.news.R
import com.alrafen.news.bean.NewUserWelfareBean
import com.alrafen.news.databinding.FragmentWalletBinding
import com.alrafen.news.util.MmkvUtil
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.DebugLog
import unnamed.NumberUtils
import kotlin.jvm.functions.Function1
import unnamed.PointHolder
import unnamed.StringFormatter

internal class WelfareListObserver(private val fragment: WalletFragment) : Function1<Any, Any> {
    override fun invoke(o: Any): Any {
        val data = o as List<NewUserWelfareBean>
        var unReceive = 0
        for (i in data) {
            // Only status 0 counts as unclaimed; any other value is left out of the count.
            if (i.receiveStatus == 0) {
                unReceive++
            }
        }
        (fragment.mDataBinding as FragmentWalletBinding).constraintLeft.visibility = View.VISIBLE
        // Order matters: all-claimed is checked before the point limit, and per-tab rendering runs
        // only when packages remain and points are under 800000.
        if (unReceive <= 0) {
            // 全部礼包已领取，隐藏并写入已领取标志
            (fragment.mDataBinding as FragmentWalletBinding).constraintLeft.visibility = View.GONE
            MmkvUtil.put(true, StringFormatter.concat("newUserWelfareReceived:", DebugLog.tag))
        } else if (PointHolder.info.point >= 800000) {
            (fragment.mDataBinding as FragmentWalletBinding).constraintLeft.visibility = View.GONE
        } else {
            fragment.refreshWatchVideoButton()
            // 标记是否已显示”观看分钟视频”提示，最多只显示 1 个
            var watchVideoBtnShown = false

            // Entries are read by tab position, so data must hold at least as many entries as
            // there are tab views.
            fragment.secondaryTabViews.forEachIndexed { index, tabView ->
                val bean: NewUserWelfareBean = data[index]
                val llMain = tabView.findViewById<ViewGroup>(R.id.ll_main)
                val tvUnopenNum = tabView.findViewById<TextView>(R.id.tv_unopen_num)
                val tvReceived = tabView.findViewById<TextView>(R.id.tv_received)
                val tvOpenedNum = tabView.findViewById<TextView>(R.id.tv_opened_num)
                val rewardPoint = bean.rewardPoint
                val moneyPoint = NumberUtils.roundTo(rewardPoint, 6)
                val bigDecimal = BigDecimal(moneyPoint)
                // The rounded points are divided by 10000 to two places, half-up. For example,
                // 15000 gives 1.50 and 20000 gives 2.00.
                val rewardMoney =
                    bigDecimal.divide(BigDecimal(10000), 2, RoundingMode.HALF_UP)
                var moneyDesc = ""
                val intValueExact = BigDecimal(rewardMoney.toInt())
                //判断是否有小数部分
                moneyDesc = if (intValueExact.compareTo(rewardMoney) != 0) {
                    rewardMoney.toDouble().toString()
                } else {
                    rewardMoney.toInt().toString()
                }
                tvUnopenNum.text = "$moneyDesc元"
                tvOpenedNum.text = "$moneyDesc元"
                llMain.setBackgroundResource(
                    when (bean.receiveStatus) {
                        // Claimed packages (status 1) get the opened background, except under one
                        // package name, where every package keeps the unopened background.
                        1 -> if (fragment.requireContext().packageName == "com.csxm.lovemoney") R.mipmap.bg_new_user_welfare_package_unopen else R.mipmap.bg_new_user_welfare_package_opened
                        else -> R.mipmap.bg_new_user_welfare_package_unopen
                    }
                )
                // A status other than 0 or 1 hides both amount labels.
                tvUnopenNum.visibility = if (bean.receiveStatus == 0) View.VISIBLE else View.GONE
                // Under this package name the received label keeps its visibility and only gets
                // its text and white color when claimed. Under other names it is shown only for
                // claimed packages.
                if (fragment.requireContext().packageName == "com.csxc.gainmoney") {
                    if (bean.receiveStatus == 1) {
                        tvReceived.text = "已领取"
                        tvReceived.setTextColor(Color.WHITE)
                    }
                } else {
                    tvReceived.visibility =
                        if (bean.receiveStatus == 1) View.VISIBLE else View.GONE
                }
                tvOpenedNum.visibility = if (bean.receiveStatus == 1) View.VISIBLE else View.GONE
                // 只为最早一个未领取礼包显示”观看 X 分钟视频即可领取”
                if (bean.receiveStatus == 0 && !watchVideoBtnShown) {
                    // The tip text depends on the package name. Two names use HTML string
                    // resources formatted with the minutes, and the rest get a plain string.
                    if (fragment.requireContext().packageName == "com.csxx.earnmoney") {
                        (fragment.mDataBinding as FragmentWalletBinding).tvEight.text = Html.fromHtml(
                            fragment.activity?.getString(
                                R.string.tv_welfare_tip,
                                bean.seeVideoTime.toString()
                            )
                        )
                    } else if (fragment.requireContext().packageName == "com.csxc.gainmoney") {
                        (fragment.mDataBinding as FragmentWalletBinding).tvEight.text = Html.fromHtml(
                            fragment.activity?.getString(
                                R.string.tv_welfare_tip_gainmoney,
                                bean.seeVideoTime.toString()
                            )
                        )
                    } else {
                        (fragment.mDataBinding as FragmentWalletBinding).tvEight.text =
                            "观看${bean.seeVideoTime}分钟视频即可领取"
                    }
                    // Once set, later unclaimed packages in the loop leave tvEight unchanged.
                    watchVideoBtnShown = true
                }
            }
        }
        return Unit
    }
}
