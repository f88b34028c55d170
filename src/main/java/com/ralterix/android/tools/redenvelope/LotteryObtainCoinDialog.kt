/*
 * Builds a bottom coin dialog from the lottery coin layout that the back key cannot close, and
 * exposes that dialog and its receive button to callers. The constructor inflates the content,
 * looks up its views by id, and makes both the close view and the receive button dismiss the
 * dialog.
 */
package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.click

class LotteryObtainCoinDialog(mContext: Context) {
    lateinit var mDialog: CoinAdBottomDialog
    private val animator by lazy {
        AnimatorSet()
    }
    /**
     * Null when the content view or the receive id lookup yields nothing, since every lookup goes
     * through contentView?.
     */
    val receiveBtn: View?

    init {
        val dialog = CoinAdBottomDialog(mContext, R.style.CommonCloseDialogTheme)
        dialog.addContentLayout(R.layout.item_lottery_obtain_coin)
        val contentView = dialog.contentView
        val adContentLayout: ViewGroup? = contentView?.findViewById(R.id.must_ad_content_layout)
        receiveBtn = contentView?.findViewById(R.id.must_receive_any)
        val coinCountTv: TextView? = contentView?.findViewById(R.id.must_coin_count_tv)
        val coinMoneyTv: TextView? = contentView?.findViewById(R.id.must_coin_money_tv)
        val closeView: View? = contentView?.findViewById(R.id.must_dialog_close_any)
        // The lambda reads mDialog only when clicked, after init has assigned it at the end.
        closeView?.click(2000L) {
            mDialog.dismiss()
        }
        receiveBtn?.click(2000L) {
            mDialog.dismiss()
        }
        // The close and receive views are the on-screen ways to dismiss the dialog, since back
        // presses no longer cancel it.
        dialog.setCancelable(false)
        mDialog = dialog
    }
}
