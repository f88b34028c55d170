/*
 * Builds and shows two dialogs on an activity: a cancelable rule dialog and a non-cancelable
 * sign-in reward dialog. The reward dialog's click handlers share one Timer, one counter starting
 * at 4 and the dialog itself. It then takes one of two paths. When an ad was requested and a
 * reward video is ready, a prize task runs and the double-reward buttons are enabled. Otherwise a
 * countdown task runs and every button is made unclickable.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.ralterix.android.tools.base.R as BaseR

import java.util.Timer

import kotlin.jvm.internal.Ref

import unnamed.AdManager
import unnamed.AnimationDismissListener
import unnamed.CarveCountdownTask
import unnamed.CarvePrizeTimerTask
import unnamed.DialogOnShowListener
import unnamed.ScreenMetrics
import unnamed.click
import unnamed.ViewPulseAnimator

object DialogUtils {

    /**
     * 打开摇一摇规则弹框
     */
    fun showShakeRuleDialog(activity: FragmentActivity) {
        val dialog = Dialog(activity)
        val inflater = activity.layoutInflater
        val inflate = inflater.inflate(R.layout.dialog_shake_rule, null)
        val imageView = inflate.findViewById<View>(R.id.iv_close)
        imageView.click(2000, ShakeRuleDismiss(dialog))
        // A transparent window background with a 0.5 dim means only the inflated layout is drawn,
        // over a half-dimmed activity.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, BaseR.color.transparent)))
        dialog.window?.setDimAmount(0.5f)
        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        // The attributes are read and written back after show(), when the window is in use; the
        // width becomes screen width less 80, e.g. 1080 gives 1000.
        val params = dialog.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = ScreenMetrics.screenWidth() - 80
        dialog.window?.attributes = params
    }

    /**
     * 签到弹框
     */
    fun showSignCommonDialog(
        fragment: CarvePrizeFragment,
        openAd: Boolean,
        coin: Int,
        myCoin: Int,
        money: Float,
        onOK: (Dialog) -> Unit
    ) {
        // Every handler below gets this fixed action as its cancel callback, so callers cannot
        // supply their own.
        val onCancel = SignCommonEmptyAction
        // Nothing is built if the activity is already finishing; requireActivity throws if the
        // fragment is detached.
        if (fragment.requireActivity().isFinishing) return
        val dialog = Dialog(fragment.requireActivity(), R.style.ADDialogStyle)
        val inflate = LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.dialog_tools_reward_success, null)
        val ivGift = inflate.findViewById<ImageView>(R.id.iv_gift)
        val llBtn = inflate.findViewById<LinearLayout>(R.id.ll_btn)
        val ivX2 = inflate.findViewById<ImageView>(R.id.iv_x2)
        val llBtn2 = inflate.findViewById<LinearLayout>(R.id.ll_btn_2)
        val tvGiftDes = inflate.findViewById<TextView>(R.id.tv_gift_des)
        val tvButton = inflate.findViewById<TextView>(R.id.tv_button)
        val tvMyGold = inflate.findViewById<TextView>(R.id.tv_my_gold)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val adContainer = inflate.findViewById<ViewGroup>(R.id.fl_ad_content)
        val ivLight = inflate.findViewById<View>(R.id.iv_light)

        // Any failure while loading or starting the rotation is swallowed, so the dialog still
        // shows without the spinning light.
        try {
            val rotation = AnimationUtils.loadAnimation(ivLight.context, R.anim.rotate_anim)
            rotation.interpolator = LinearInterpolator()
            ivLight.startAnimation(rotation)
        } catch (e: Exception) {
        }
        // This counter is shared by both tasks and their handlers, so whichever task gets
        // scheduled reads and changes the same value.
        val countRef = Ref.IntRef()
        countRef.element = 4
        val timer = Timer()
        // Both tasks are built, but only one of them is scheduled on the timer below, depending on
        // hasAd.
        val countDownTimer = CarveCountdownTask(fragment, countRef, tvButton, llBtn, llBtn2, ivClose, timer)
        val prizeTimerTask = CarvePrizeTimerTask(fragment, countRef, ivClose, timer, 0)
        // The close handler receives the countdown task, timer and dialog, so closing can act on
        // the running schedule.
        ivClose.click(
            2000, SignCommonCancelClick(
                countDownTimer, timer, dialog, fragment, onCancel
            )
        )
        // The coin count is put into HTML so only the number is colored; for example, 50 renders
        // as 恭喜获得50金币 with 50 in that color.
        tvGiftDes.text = Html.fromHtml("恭喜获得<font color='#CD3A00'>$coin</font>金币")
        llBtn2.click(2000, SignCommonConfirmClick(
            countDownTimer, timer, fragment, openAd, tvButton, ivClose, onOK, dialog, onCancel
        ))
        // The let block ignores the activity; the result is true only when openAd is set and a
        // reward video is ready.
        val hasAd = fragment.requireActivity().let {
            openAd && AdManager.isRewardVideoReady
        }
        if (hasAd) {
            // The prize task starts at once and repeats every 1000 ms on the shared timer.
            timer.schedule(prizeTimerTask, 0, 1000)
            llBtn.isClickable = true
            tvButton.isClickable = true
            tvButton.visibility = View.VISIBLE
            llBtn2.visibility = View.GONE
            tvButton.text = "奖励翻倍"
            ivX2.visibility = View.VISIBLE
            ViewPulseAnimator.start(tvButton)
            // Both the button row and its text get handlers with the same arguments, so a tap on
            // either starts the double-reward flow.
            llBtn.click(2000, SignCommonDoubleClickFirst(
                countDownTimer, timer, fragment, openAd, tvButton, ivClose, onOK, dialog, onCancel
            ))
            tvButton.click(2000, SignCommonDoubleClickSecond(
                countDownTimer, timer, fragment, openAd, tvButton, ivClose, onOK, dialog, onCancel
            ))
        } else {
            // Without an ad, the countdown task runs at once every 1000 ms, and the reward icon
            // and all three buttons are disabled.
            timer.schedule(countDownTimer, 0, 1000)
            inflate.findViewById<ImageView>(R.id.iv_reward).visibility = View.GONE
            tvButton.isClickable = false
            llBtn.isClickable = false
            llBtn2.isClickable = false

        }
        // This runs after the else branch, so the reward icon shows only when a video is ready
        // and the caller asked for it.
        if (hasAd) {
            inflate.findViewById<ImageView>(R.id.iv_reward).visibility = View.VISIBLE
        }
        // For example, myCoin 1200 and money 0.12 show as 1200≈0.12元, with money printed as a
        // Float.
        tvMyGold.text = "${myCoin}≈${money}元"
        fragment.requireActivity().let {
            // The dismiss listener receives the button that got the pulse animation when an ad was
            // ready.
            dialog.setOnDismissListener(AnimationDismissListener(tvButton))
        }
        dialog.setContentView(inflate)
        dialog.setOnShowListener(DialogOnShowListener(0, dialog))
        // Back presses and outside touches do not close this dialog; it closes through its click
        // handlers.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

}
