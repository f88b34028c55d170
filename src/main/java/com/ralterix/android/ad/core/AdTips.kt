package com.ralterix.android.ad.core

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.alrafen.news.databinding.DialogRewardVideoTipBinding

/** The ad layer's tips: the loading dialog while an SDK reward video loads, and the reward tip shown over it. */
object AdTips {
    private var loading: Dialog? = null

    /** Holds the "奖励申请中" tip of the reward video on screen. */
    class RewardTipHolder {
        lateinit var binding: DialogRewardVideoTipBinding
    }

    @JvmField var rewardTipHolder: RewardTipHolder? = RewardTipHolder()

    @JvmStatic
    fun showLoading(activity: Activity, text: String) {
        hideLoading()
        if (activity.isFinishing) return
        loading = AlertDialog.Builder(activity).setMessage(text).setCancelable(false).show()
    }

    @JvmStatic
    fun hideLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
        loading = null
    }
}
