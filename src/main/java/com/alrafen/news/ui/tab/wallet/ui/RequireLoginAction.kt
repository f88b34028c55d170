/*
 * Runs the watch-video gold reward flow for WithdrawActivity as a no-argument function. It asks
 * the view model to claim the reward and shows the gold dialog. That dialog can play a rewarded
 * video, which claims doubled gold and shows the dialog again.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.view.View

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.util.DialogHelper

class RequireLoginAction(private val activity: WithdrawActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.receiveWithdrawSeeVideoPoint { data ->
            // 领金币dialog
            showGetGoldDialog(data as ReceiveGoldData) {
                activity.binding.lavReward.visibility = View.GONE
            }
        }
    }

    private fun showGetGoldDialog(receiveData: ReceiveGoldData, onClose: () -> Unit) {
        // Any dialog still showing is dismissed before getGoldDialog is replaced, so the activity
        // never holds two. The doubled-gold call reuses this method with an empty onClose, because
        // lavReward was already hidden by the first close.
        if (activity.getGoldDialog?.isShowing == true)
            activity.getGoldDialog?.dismiss()

        activity.getGoldDialog = DialogHelper.showGetGoldDialog(activity, receiveData, {
            // 看激励视频领取翻倍金币
            activity.seeVideoRewardAD {
                // 广告显示完毕 关闭弹窗
                activity.getGoldDialog?.dismiss()
                // 执行关闭回调
                onClose()
                // 显示翻倍金币
                activity.viewModel.doublePoint(receiveData.doublePointSecret) { doubleData ->
                    showGetGoldDialog(doubleData as ReceiveGoldData) {
                    }
                }
            }
        }) {
            // 关闭回调
            onClose()
        }
    }
}
