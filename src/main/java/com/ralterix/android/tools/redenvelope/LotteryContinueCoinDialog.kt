/*
 * Builds a CoinAdBottomDialog holding the lottery-continue coin layout and finds its views once in
 * init. The close view dismisses the dialog, and the receive view calls rewardListener without
 * dismissing, so closing after a reward is left to the listener through the public mDialog.
 */
package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.click

class LotteryContinueCoinDialog(mContext: Context) {
    /**
     * This must be assigned before the receive view is clicked, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardListener: () -> Unit
    private val mAnimatorSet by lazy {
        AnimatorSet().apply {

        }
    }

    //领取按钮
    private val receiveAnyView: View?
    val mDialog: CoinAdBottomDialog

    init {
        mDialog = CoinAdBottomDialog(mContext, R.style.CommonCloseDialogTheme).apply {
            addContentLayout(R.layout.item_lottery_continue_coin)
        }
        val contentView = mDialog.contentView
        val mContentContainer: ViewGroup? = contentView?.findViewById(R.id.must_ad_content_layout)
        receiveAnyView = contentView?.findViewById(R.id.must_receive_any)
        val mCoinCountTv: TextView? = contentView?.findViewById(R.id.must_coin_count_tv)
        val mCoinMoneyTv: TextView? = contentView?.findViewById(R.id.must_coin_money_tv)
        val mDialogCloseView: View? = contentView?.findViewById(R.id.must_dialog_close_any)
        mDialogCloseView?.click(2000L) {
            mDialog.dismiss()
        }
        receiveAnyView?.click(2000L) {
            rewardListener()
        }

        // The back key cannot cancel the dialog, so it closes only through the close view or
        // through code.
        mDialog.setCancelable(false)
    }
}
