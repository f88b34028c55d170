/*
 * Dispatches a tap on one of several short-video screen controls, choosing the action from the
 * actionId fixed at construction rather than from the tapped view. Most branches either start
 * another activity from the fragment or pass one of the fragment's inner callbacks to an ad or
 * dialog helper, so the fragment holds all follow-up state. Several branches read persisted values
 * from MmkvUtil to choose between two paths.
 */
package com.alrafen.news.ui.tab.homepage

import android.content.Intent
import android.view.View
import com.alrafen.news.databinding.FragmentShortVideoBinding
import com.alrafen.news.dialog.WXLoginDialog
import com.alrafen.news.ui.earn.activity.RemoveRedActivity
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.tab.guagua.GuaGuaDetailActivity
import com.alrafen.news.ui.tab.wallet.ui.NovelActivity
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import com.alrafen.news.util.DialogHelper
import com.alrafen.news.util.MmkvUtil
import unnamed.NumberUtils
import unnamed.ToastUtils

class ShortVideoClickListener(
    val fragment: ShortVideoFragment,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The view argument is never read, so the same actionId on different views behaves
     * identically.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                fragment.startActivity(Intent(fragment.requireContext(), NovelActivity::class.java))
            }
            1 -> {
                DialogHelper.showCirclePackageDialog(fragment.requireActivity(), fragment.CirclePackageCallback())
            }
            2 -> {
                // Below 5 stored reward-video plays another reward ad runs; from 5 on
                // RemoveRedActivity opens instead, e.g. 4 plays an ad, 5 does not.
                val times = MmkvUtil.get(0, "RewardVideoTimes") as Int
                if (times < 5) {
                    fragment.seeVideoRewardAd(fragment.RewardAdCallback(), true)
                } else {
                    fragment.startActivity(Intent(fragment.requireContext(), RemoveRedActivity::class.java))
                }
            }
            3 -> {
                // Any stored value other than 1 counts as unbound and shows the login dialog,
                // which is kept in the fragment's wxLoginDialog field before being shown.
                if (MmkvUtil.get(0, "bind_wx") != 1) {
                    fragment.wxLoginDialog = WXLoginDialog(fragment.requireActivity())
                    fragment.wxLoginDialog!!.show(fragment.childFragmentManager, "video")
                } else {
                    fragment.startActivity(Intent(fragment.requireContext(), WithdrawActivity::class.java))
                }
            }
            4 -> {
                val param = fragment.scratchCardParam
                // A GONE view receives no clicks, so hiding the card stops further taps on it
                // until something makes it visible again.
                if (param == null) {
                    (fragment.mDataBinding as FragmentShortVideoBinding).ivGuaguaCard.visibility = View.GONE
                    ToastUtils.show("暂无可刮，明天再来吧")
                    return
                }
                // Stays 0 unless the reward is gold, so the detail screen gets 0 for cash prizes.
                var bigPrizeGoldNum = 0
                var prize: String
                if (param.rewardType == 1) {
                    // Only rewardType 1 is treated as gold; any other type shows rewardPoint
                    // directly as a cash amount.
                    bigPrizeGoldNum = NumberUtils.convertToGold(param.rewardPoint, 6)
                    prize = bigPrizeGoldNum.toString() + "金币"
                } else {
                    prize = "${param.rewardPoint}元现金"
                }
                // sceneType is always 1 here; the interval list is forwarded unchanged from the
                // scratch-card data.
                val intent = Intent(fragment.context, GuaGuaDetailActivity::class.java).apply {
                    putExtra("id", param.id)
                    putExtra("sceneType", 1)
                    putExtra("prize", prize)
                    putExtra("bigPrizeGoldNum", bigPrizeGoldNum)
                    putIntegerArrayListExtra("extraRewardInterval", param.extraRewardRandomInterval)
                }
                fragment.startActivity(intent)
            }
            5 -> {
                (fragment.requireActivity() as MainActivity).tryShowSignDialog(null, false, true)
            }
            else -> {
                val floatPackageOne = MmkvUtil.get(false, "float_package_one") as Boolean
                val floatPackageTwo = MmkvUtil.get(false, "float_package_two") as Boolean
                val floatPackageThree = MmkvUtil.get(false, "float_package_three") as Boolean
                // Number of the first float package flag that is not yet set; 0 when all three are set
                var showSeeWhat = 0
                if (!floatPackageOne) {
                    showSeeWhat = 1
                } else if (floatPackageOne && !floatPackageTwo) {
                    showSeeWhat = 2
                } else if (floatPackageOne && floatPackageTwo && !floatPackageThree) {
                    showSeeWhat = 3
                }
                // The exact countdown text picks the path: 领取红包 runs a reward ad carrying the flag
                // number above, any other text switches to the video tab, skipped when the
                // activity is null.
                if ((fragment.mDataBinding as FragmentShortVideoBinding).tvFloatCountdown.text == "领取红包") {
                    fragment.seeVideoRewardAd(fragment.FloatPackageCallback(showSeeWhat), true)
                } else {
                    (fragment.activity as MainActivity?)?.switchToVideoTab()
                }
            }
        }
    }
}
