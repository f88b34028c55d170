package com.alrafen.news.util

import android.app.AlertDialog
import android.app.Activity

import com.alrafen.news.bean.ScratchCardParamBean

/**
 * 刮刮卡提示：展示这张卡的奖品（金币卡为金币数，其余为现金）。
 */
fun DialogHelper.showScratchCardDialog(mActivity: Activity, card: ScratchCardParamBean) {
    val prize = if (card.rewardType == 1) "${card.rewardPoint}金币" else "${card.rewardPoint}元现金"
    AlertDialog.Builder(mActivity)
        .setTitle("刮刮卡")
        .setMessage("刮开有机会获得$prize")
        .setPositiveButton("知道了", null)
        .show()
}
