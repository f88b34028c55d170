/*
 * Builds two full-width, non-cancellable reward dialogs for the shake screen. Each shows the gold
 * won, the current balance, how far the balance is from the 3000-gold withdrawal threshold, and a
 * native ad in the ad container. In the first dialog the claim button unlocks only after a
 * countdown; the second closes itself after three seconds unless the button is tapped. Tapping the
 * button plays a rewarded video, and the reward callback and the dismissal happen only when that
 * ad closes. The top-level extensions forward to these functions with the activity as receiver.
 */
package com.alrafen.news.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeFrameLayout
import com.ralterix.android.ad.core.AdManager
import com.ralterix.android.ad.core.UnifiedAdCallbackImpl
import com.ralterix.android.tools.redenvelope.RunHalfViewGroup
import com.alrafen.news.R
import com.alrafen.news.ui.tab.HotShakeFragment
import java.util.Timer
import java.util.TimerTask
import me.gujun.android.span.span
import unnamed.ShakeAnimator

/**
 * 摇红包奖励弹窗（摇一摇、翻倍摇等场景复用）
 */
object ShakeRewardDialogs {

    /**
     * Returns the dialog already shown. onClose comes from the close icon, and onReward only after
     * the rewarded video closes. If the layout has tv_tips, currentGold must parse as an Int, or
     * toInt throws.
     */
    fun showShakeRewardDialog(
        activity: FragmentActivity,
        fragment: HotShakeFragment,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onReward: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val progressDialog = Dialog(activity, R.style.DialogStyle)
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_reward_success_happy, null)
        val fl = view.findViewById<ShapeFrameLayout>(R.id.fl_button)
        val ivClose = view.findViewById<View>(R.id.iv_close)
        val tvTakReward = view.findViewById<TextView>(R.id.tv1)

        if (fl != null) {
            ShakeAnimator.start(fl)
        }

        // 每秒倒计时一次，结束后允许领取奖励
        var countDown = 4
        // The task runs at once and then every 1000 ms on the Timer thread, but each tick is
        // posted to the UI thread, so countDown and the views change only there. Starting from 4,
        // the ticks show 3, 2, 1 and 0, so about three seconds after creation the button unlocks,
        // the number hides and the close icon appears.
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                activity.runOnUiThread {
                    if (countDown > 0) {
                        countDown--
                        tvTakReward.text = "$countDown"
                        if (countDown == 0) {
                            fl?.isClickable = true
                            tvTakReward.visibility = View.GONE
                            ivClose.visibility = View.VISIBLE
                            fl?.setOnClickListener {
                                showShakeRedEnvelopeAd(activity, onReward, progressDialog)
                            }
                            // Stopping the timer ends the ticking, and the countDown > 0 guard
                            // ignores any tick that is already queued.
                            timer.cancel()
                        }
                    }
                }
            }
        }
        timer.schedule(task, 0, 1000)
        val tvTips = view.findViewById<TextView?>(R.id.tv_tips)
        if (tvTips != null) {
            // For example, currentGold "1200" gives a tip saying 1800 gold are still needed; at
            // 3000 or more the limit-reached message is shown instead.
            val tips = if (currentGold.toInt() >= 3000) {
                span {
                    span("金币余额已达上限，请及时提现~")
                }
            } else {
                span {
                    span("还差 ")
                    span("${3000 - currentGold.toInt()}")
                    span(" 金币，即可提现~")
                }
            }
            tvTips.text = tips
            tvTips.movementMethod = LinkMovementMethod.getInstance()
        }
        // Cancelling both the task and the timer stops any further ticks before onClose runs.
        ivClose.setOnClickListener {
            task.cancel()
            timer.cancel()
            progressDialog.cancel()
            onClose()
        }
        val fragmentContainer = view.findViewById<RunHalfViewGroup?>(R.id.fl_ad_content)
        if (fragmentContainer != null) {
            fragmentContainer.visibility = View.VISIBLE
            AdManager.showNativeAd(activity, fragmentContainer)
        }
        view.findViewById<TextView>(R.id.tv_gift_des)
            .text = "恭喜获得" + getGold + "金币"

        view.findViewById<TextView>(R.id.tv_my_gold)
            .text = "金币余额" + currentGold + "≈" + currentMoney + " 元"
        progressDialog.setContentView(view)
        // The window size is set once the dialog is shown, so it spans the screen width and wraps
        // its content height.
        progressDialog.setOnShowListener {
            progressDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Detaching the children on dismiss releases the inflated content, including the native ad
        // container.
        progressDialog.setOnDismissListener {
            (view as? ViewGroup)?.removeAllViews()
        }
        // Neither back nor outside taps close the dialog; it closes only through the close icon or
        // the rewarded-video path.
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()
        return progressDialog
    }

    fun showShakeRedEnvelopeAd(
        context: Context,
        callback: () -> Unit,
        dialog: Dialog
    ) {
        // context must be an Activity, or the cast throws. callback runs before dismiss, so reward
        // handling happens while the dialog is still attached.
        AdManager.showRewardVideoAd(
            context as Activity,
            object : UnifiedAdCallbackImpl() {

                override fun onAdClose() {
                    super.onAdClose()
                    callback()
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Same flow as showShakeRedEnvelopeAd, but typed to FragmentActivity, so no cast is needed.
     */
    fun showDoubleRewardAd(
        activity: FragmentActivity,
        getGold: () -> Unit,
        dialog: Dialog,
    ) {
        AdManager.showRewardVideoAd(
            activity,
            object : UnifiedAdCallbackImpl() {

                override fun onAdClose() {
                    super.onAdClose()
                    getGold()
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Returns the shown dialog. onReward runs only after the rewarded video started by the button
     * closes.
     */
    fun showDoubleShakeRewardDialog(
        activity: FragmentActivity,
        fragment: HotShakeFragment,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onReward: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val progressDialog = Dialog(activity, R.style.DialogStyle)
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_reward_success, null)
        val ivClose = view.findViewById<View>(R.id.iv_close)
        val fl = view.findViewById<View>(R.id.fl_button)
        val flAdContent = view.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
        if (flAdContent != null) {
            flAdContent.visibility = View.VISIBLE
            AdManager.showNativeAd(activity, flAdContent)
        }
        // This fires 3 s after creation unless the button is tapped or the dialog is dismissed
        // first, calling onClose and cancelling the dialog.
        val autoClose = Runnable {
            ivClose.visibility = View.GONE
            onClose()
            progressDialog.cancel()
        }
        view.postDelayed(autoClose, 3000)
        fl.setOnClickListener {
            // Removing the runnable before the ad starts keeps the dialog open behind the video
            // until onAdClose dismisses it.
            view.removeCallbacks(autoClose)
            showDoubleRewardAd(activity, onReward, progressDialog)
        }
        val tvTips = view.findViewById<TextView?>(R.id.tv_tips)
        if (tvTips != null) {
            val tips = if (currentGold.toInt() >= 3000) {
                span {
                    span("金币余额已达上限，请及时提现~")
                }
            } else {
                span {
                    span("还差 ")
                    span("${3000 - currentGold.toInt()}")
                    span(" 金币，即可提现~")
                }
            }
            tvTips.text = tips
            tvTips.movementMethod = LinkMovementMethod.getInstance()
        }
        ShakeAnimator.start(fl)
        view.findViewById<TextView>(R.id.tv_gift_des)
            .text = "恭喜获得" + getGold + "金币"
        view.findViewById<TextView>(R.id.tv_my_gold)
            .text = "金币余额" + currentGold + "≈" + currentMoney + " 元"
        progressDialog.setContentView(view)
        progressDialog.setOnShowListener {
            progressDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Clearing the callback here stops autoClose from running onClose after the dialog has
        // already closed another way.
        progressDialog.setOnDismissListener {
            fl.clearAnimation()
            view.removeCallbacks(autoClose)
        }
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()
        return progressDialog
    }
}

/** HotShakeFragment opens both dialogs on its activity: the left button takes the reward, the right one closes. */
fun FragmentActivity.showShakeRewardDialog(
    fragment: HotShakeFragment, getGold: String, currentGold: String, currentMoney: String,
    onLeftClick: () -> Unit, onRightClick: () -> Unit
): Dialog = ShakeRewardDialogs.showShakeRewardDialog(this, fragment, getGold, currentGold, currentMoney, onLeftClick, onRightClick)

/**
 * onLeftClick is passed as onReward and onRightClick as onClose.
 */
fun FragmentActivity.showDoubleShakeRewardDialog(
    fragment: HotShakeFragment, getGold: String, currentGold: String, currentMoney: String,
    onLeftClick: () -> Unit, onRightClick: () -> Unit
): Dialog = ShakeRewardDialogs.showDoubleShakeRewardDialog(this, fragment, getGold, currentGold, currentMoney, onLeftClick, onRightClick)
