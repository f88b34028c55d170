/*
 * Shows the meal-time subsidy screen. The activity loads the server time and then the list of meal
 * slots through LunchTimeViewModel, and renders three things: the slot that can be claimed now or
 * a late claim, a countdown to the next slot, and dialogs for claim results, records and rules.
 * Claims go through viewModel.receiveReward. The receive result opens either a double-reward
 * dialog or the plain reward dialog, then reloads the list, which renders the page again.
 * rewardBean's systemTime is the clock for both countdown paths, and countDownStarted keeps one
 * Interval timer running at a time; when the timer ends it reloads the time and then the list.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drake.interval.Interval
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.network.model.LunchBeans
import com.ralterix.android.tools.network.model.LunchRewardBean
import com.alrafen.news.ui.main.MainActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit
import me.gujun.android.span.span
import unnamed.RedEnvelopeManager
import unnamed.click

class LunchTimeActivity : BaseLibActivity<LunchTimeViewModel>() {

    /**
     * Last slot list received. The record dialog reads it when opened; until the first list
     * arrives it is null and the dialog's rows keep their layout defaults.
     */
    private var lunchBeans: LunchBeans? = null
    /**
     * Set while the countdown timer runs; see countDown.
     */
    private var countDownStarted = false
    /**
     * Latest reward-time response. Its systemTime is the reference clock for the countdowns, and 0
     * is used in its place while it is null.
     */
    private var rewardBean: LunchRewardBean? = null

    override fun getViewModelClass(): Class<LunchTimeViewModel> = LunchTimeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_lunch_time

    override fun isLoginActivity() {
    }

    override fun initDataObserver() {
        // After a doubled reward is granted, shows the reward dialog with two callbacks: one opens
        // withdrawal and one posts the success event with the new totals.
        viewModel.doubleGoldLiveData.observe(this) { bean ->
            if (bean != null) {
                GetGoldDialogHelper.show(
                    this,
                    bean.receivePoint,
                    bean.point,
                    bean.money,
                    {
                        // RedEnvelopeManager.listener is cast to MainActivity here and in the
                        // handlers below, so when it is set it must be a MainActivity or the cast
                        // throws.
                        RedEnvelopeManager.listener?.let {
                            (it as MainActivity).toWithdraw()
                        }
                    },
                    {
                        RedEnvelopeManager.listener?.let {
                            (it as MainActivity).postReceiveSuccessEvent(
                                bean.receivePoint,
                                bean.point,
                                bean.money
                            )
                        }
                    }
                )
            }
        }
        // Handles the result of receiveReward. The list is reloaded at the end whatever the
        // result, even null, so slot states and the countdown follow the claim.
        viewModel.receiveResultLiveData.observe(this) { bean ->
            if (bean != null) {
                // When accessDoublePoint is 1, a custom dialog is built whose button asks for the
                // doubled amount; any other value shows the plain reward dialog.
                if (bean.accessDoublePoint == 1) {
                    // Copied into locals so the click handlers below capture these values.
                    val receivePoint = bean.receivePoint
                    val point = bean.point
                    val money = bean.money
                    val onWithdraw: () -> Unit = {
                        RedEnvelopeManager.listener?.let {
                            (it as MainActivity).toWithdraw()
                        }
                    }
                    val dialog = Dialog(this, R.style.DialogStyle)
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_get_double_gold, null)
                    // The close icon dismisses without posting the success event or asking for the
                    // doubled amount.
                    val closeView = view.findViewById<View>(R.id.iv_close_must)
                    closeView.setOnClickListener {
                        dialog.dismiss()
                    }
                    //广告布局
                    val bannerView = view.findViewById<RunHalfViewGroup?>(R.id.fl_ad_content)
                    // The nullable lookup lets this run with layouts that lack the ad container.
                    bannerView?.visibility = View.VISIBLE
                    //领取布局
                    view.findViewById<View>(R.id.fl_button).setOnClickListener {
                        // Posts the success event with the first reward's totals, then sends
                        // doublePointSecret to getDoubleGold. That response comes back through
                        // doubleGoldLiveData and opens the second reward dialog.
                        RedEnvelopeManager.listener?.let {
                            (it as MainActivity).postReceiveSuccessEvent(
                                receivePoint,
                                point,
                                money
                            )
                        }
                        viewModel.getDoubleGold(bean.doublePointSecret)
                        dialog.dismiss()
                    }
                    val tvGoldMust = view.findViewById<TextView>(R.id.tv_get_gold_must)
                    tvGoldMust.text =
                        "恭喜获得${receivePoint}金币"
                    //金币余额
                    view.findViewById<TextView>(R.id.tv_my_gold_must).text =
                        "金币余额${point}≈${money} 元"
                    //当前可提现
                    val tvCurrentGoldMust = view.findViewById<TextView>(R.id.tv_current_gold_must)

                    // 3000 points is the withdrawal line here. At or above it, the text is a
                    // tappable link to withdrawal. Below it, the text shows the shortfall in the
                    // highlight color: point 2450 gives 3000 - 2450 = 550.
                    tvCurrentGoldMust.text = if (point.toInt() >= 3000) {
                        span {
                            span("当前已可提现") {
                                onClick = { onWithdraw() }
                            }
                        }
                    } else {
                        span {
                            +"还差"
                            span("${3000 - point.toInt()}") {
                                textColor = Color.parseColor("#FF9800")
                            }
                            +"金币可提现"
                        }
                    }
                    // A ClickableSpan such as the one onClick creates only gets taps when the
                    // TextView uses LinkMovementMethod.
                    tvCurrentGoldMust.movementMethod = LinkMovementMethod.getInstance()
                    dialog.setContentView(view)
                    // The window layout is set once the dialog is shown, so the dialog spans the
                    // full width and wraps its height; the other dialogs here do the same.
                    dialog.setOnShowListener {
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    // Back presses and outside taps are ignored, so only the close icon or the
                    // button ends the dialog.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    GetGoldDialogHelper.show(
                        this,
                        bean.receivePoint,
                        bean.point,
                        bean.money,
                        {
                            RedEnvelopeManager.listener?.let {
                                (it as MainActivity).toWithdraw()
                            }
                        },
                        {
                            RedEnvelopeManager.listener?.let {
                                (it as MainActivity).postReceiveSuccessEvent(
                                    bean.receivePoint,
                                    bean.point,
                                    bean.money
                                )
                            }
                        }
                    )
                }
            }
            viewModel.getLunchTimeList()
        }
        // Renders the slot list. As this code uses them, status 2 means claimable now, 1 means
        // claimed and 3 means not started yet.
        viewModel.lunchTimeListLiveData.observe(this) { bean ->
            if (bean != null) {
                lunchBeans = bean
                // Only the first status-2 slot is offered, even if there are more.
                val current = bean.firstOrNull { it.status == 2 }
                // Made visible first so that a GONE set by an earlier list does not stay once a
                // slot can be claimed again.
                findViewById<View>(R.id.ll_current_must).visibility = View.VISIBLE
                if (current == null) {
                    // With nothing claimable now, the most recent missed slot (the last one with
                    // status 0) is offered as a late claim. If there is none, the claim button is
                    // hidden until a later list has a slot to claim.
                    bean.findLast { it.status == 0 }.let { preBean ->
                        if (preBean == null) {
                            findViewById<View>(R.id.ll_current_must).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tv_current_must).text =
                                "补签领取${getMealName(this, preBean.filed)}补贴"
                            // Claims by the slot's type as a string. The result arrives through
                            // receiveResultLiveData, which then reloads this list.
                            findViewById<View>(R.id.ll_current_must).click(2000L, action = {
                                viewModel.receiveReward(preBean.type.toString())
                            })
                        }
                    }
                } else {
                    findViewById<TextView>(R.id.tv_current_must).text =
                        "领取${getMealName(this, current.filed)}补贴"
                    findViewById<View>(R.id.ll_current_must).click(2000L, action = {
                        viewModel.receiveReward(current.type.toString())
                    })
                    // Only this branch sets the meal window from a claimable slot; the late-claim
                    // branch leaves it to the countdown code below.
                    findViewById<TextView>(R.id.tv_current_lunch_time_must).text =
                        "饭点时间：${current.startTime}-${current.endTime}"
                }
                // The first not-started slot decides the next countdown. Without one, every slot
                // in the list has begun, so the count runs to 05:00 on the next day.
                val noStart = bean.firstOrNull { it.status == 3 }
                if (noStart == null) {
                    //已过夜间，则重新计算早餐倒计时
                    val cal = Calendar.getInstance().apply {
                        // Uses the server's time rather than the device clock. For systemTime
                        // 22:30:00, the target is 05:00:00 the next day, 6.5 hours on, so
                        // countDown gets 23400 seconds. Milliseconds are not reset, but they
                        // cancel in the subtraction.
                        timeInMillis = rewardBean?.systemTime ?: 0L
                        set(Calendar.HOUR_OF_DAY, 5)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        // The day is always added, so a systemTime of 01:00 also counts to 05:00
                        // of the following day, 28 hours or 100800 seconds away.
                        add(Calendar.DAY_OF_MONTH, 1)
                    }
                    val time = cal.timeInMillis
                    countDown(this,
                        (time - (rewardBean?.systemTime ?: 0L)) / 1000, "morning")
                    findViewById<TextView>(R.id.tv_current_lunch_time_must).text =
                        "饭点时间：05:00-09:00"
                } else {
                    val next = noStart.filed
                    val cal = Calendar.getInstance().apply {
                        timeInMillis = rewardBean?.systemTime ?: 0L
                        // Maps the slot's field to a start hour on the server's date: morning 5,
                        // noon 11, night 17, and any other value 21. For noon with systemTime
                        // 10:15:30, the count is 44 min 30 s, or 2670 seconds.
                        when (next) {
                            "morning" -> {
                                set(Calendar.HOUR_OF_DAY, 5)
                            }

                            "noon" -> {
                                set(Calendar.HOUR_OF_DAY, 11)
                            }

                            "night" -> {
                                set(Calendar.HOUR_OF_DAY, 17)
                            }

                            else -> {
                                set(Calendar.HOUR_OF_DAY, 21)
                            }
                        }
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                    }
                    val time = cal.timeInMillis
                    // Passes the slot's field so the countdown text names that meal.
                    countDown(this, (time - (rewardBean?.systemTime
                        ?: 0L)) / 1000, noStart.filed)
                    findViewById<TextView>(R.id.tv_current_lunch_time_must).apply {
                        // Filled only while empty, so a window already shown, such as the
                        // claimable slot's from above, is kept.
                        if (text.isEmpty()) {
                            text = "饭点时间：${noStart.startTime}-${noStart.endTime}"
                        }
                    }
                }
            }
        }
        // Stores each non-null reward-time response; a null keeps the previous value.
        viewModel.lunchRewardTimeLiveData.observe(this) {
            if (it != null) {
                rewardBean = it
            }
        }
    }

    /**
     * Sets up the status bar and the record, rules and back buttons, then starts the first load.
     */
    override fun initView() {
        //状态栏
        ImmersionBar.with(this).run {
            titleBar(R.id.top_view_must)
            titleBar(R.id.top_view_must)
            transparentStatusBar()
            // init applies the ImmersionBar settings chained before it.
            init()
        }
        //补签记录
        findViewById<View>(R.id.ll_record_must).click(2000L, action = {
            val list = lunchBeans
            val onReceive: (String) -> Unit = { type ->
                viewModel.receiveReward(type)
            }
            val dialog = Dialog(this, R.style.DialogStyle)
            val view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_lunch_bottom, null)
            view.findViewById<View>(R.id.must_dm_cancle_any).setOnClickListener {
                dialog.dismiss()
            }
            val tvStatusA = view.findViewById<TextView>(R.id.tv_status_a_must)
            val tvStatusB = view.findViewById<TextView>(R.id.tv_status_b_must)
            val tvStatusC = view.findViewById<TextView>(R.id.tv_status_c_must)
            val tvStatusD = view.findViewById<TextView>(R.id.tv_status_d_must)
            val tvGoldA = view.findViewById<TextView>(R.id.tv_gold_must)
            val tvGoldB = view.findViewById<TextView>(R.id.tv_gold_must_b)
            val tvGoldC = view.findViewById<TextView>(R.id.tv_gold_must_c)
            val tvGoldD = view.findViewById<TextView>(R.id.tv_gold_must_d)
            val llStatusA = view.findViewById<View>(R.id.ll_status_a_must)
            val llStatusB = view.findViewById<View>(R.id.ll_status_b_must)
            val llStatusC = view.findViewById<View>(R.id.ll_status_c_must)
            val llStatusD = view.findViewById<View>(R.id.ll_status_d_must)
            val ivStatusA = view.findViewById<View>(R.id.iv_status_a_must)
            val ivStatusB = view.findViewById<View>(R.id.iv_status_b_must)
            val ivStatusC = view.findViewById<View>(R.id.iv_status_c_must)
            val ivStatusD = view.findViewById<View>(R.id.iv_status_d_must)
            list?.forEach { item ->
                when (item.type) {
                    // Type 1 fills the first row, types 2 and 3 fill the second and third, and
                    // every other type fills the fourth.
                    1 -> {
                        tvGoldA.text = item.point.toString()
                        // A row is selected for statuses 0, 2 and 3, and its indicator shows only
                        // for 0 and 2, the two claimable ones.
                        llStatusA.isSelected =
                            item.status == 0 || item.status == 2 || item.status == 3
                        ivStatusA.visibility =
                            if (item.status == 0 || item.status == 2) View.VISIBLE else View.GONE
                        when (item.status) {
                            // Both claimable statuses send the claim and then mark the row as
                            // claimed at once, without waiting for the server. The result still
                            // reloads the page's list through receiveResultLiveData, but this
                            // dialog is not rebuilt.
                            0 -> {
                                tvStatusA.text = "补签领补贴"
                                tvStatusA.setOnClickListener {
                                    onReceive("1")
                                    tvStatusA.text = "已领取"
                                    llStatusA.isSelected = false
                                    ivStatusA.visibility = View.GONE
                                }
                            }

                            // A claimed row gets no click listener.
                            1 -> {
                                tvStatusA.text = "已领取"
                            }

                            2 -> {
                                tvStatusA.text = "领取"
                                tvStatusA.setOnClickListener {
                                    onReceive("1")
                                    tvStatusA.text = "已领取"
                                    llStatusA.isSelected = false
                                    ivStatusA.visibility = View.GONE
                                }
                            }

                            else -> {
                                // Any other status, including 3, shows the waiting label with dark
                                // text and the waiting background.
                                tvStatusA.text = "待领取"
                                tvStatusA.setTextColor(Color.parseColor("#333333"))
                                llStatusA.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }

                    // The second row follows the same rules as the first and claims with "2".
                    2 -> {
                        tvGoldB.text = item.point.toString()
                        llStatusB.isSelected =
                            item.status == 0 || item.status == 2 || item.status == 3
                        ivStatusB.visibility =
                            if (item.status == 0 || item.status == 2) View.VISIBLE else View.GONE
                        when (item.status) {
                            0 -> {
                                tvStatusB.text = "补签领补贴"
                                tvStatusB.setOnClickListener {
                                    onReceive("2")
                                    tvStatusB.text = "已领取"
                                    llStatusB.isSelected = false
                                    ivStatusB.visibility = View.GONE
                                }
                            }

                            1 -> {
                                tvStatusB.text = "已领取"
                            }

                            2 -> {
                                tvStatusB.text = "领取"
                                tvStatusB.setOnClickListener {
                                    onReceive("2")
                                    tvStatusB.text = "已领取"
                                    llStatusB.isSelected = false
                                    ivStatusB.visibility = View.GONE
                                }
                            }

                            else -> {
                                tvStatusB.text = "待领取"
                                tvStatusB.setTextColor(Color.parseColor("#333333"))
                                llStatusB.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }

                    // The third row follows the same rules and claims with "3".
                    3 -> {
                        tvGoldC.text = item.point.toString()
                        llStatusC.isSelected =
                            item.status == 0 || item.status == 2 || item.status == 3
                        ivStatusC.visibility =
                            if (item.status == 0 || item.status == 2) View.VISIBLE else View.GONE
                        when (item.status) {
                            0 -> {
                                tvStatusC.text = "补签领补贴"
                                tvStatusC.setOnClickListener {
                                    onReceive("3")
                                    tvStatusC.text = "已领取"
                                    llStatusC.isSelected = false
                                    ivStatusC.visibility = View.GONE
                                }
                            }

                            1 -> {
                                tvStatusC.text = "已领取"
                            }

                            2 -> {
                                tvStatusC.text = "领取"
                                tvStatusC.setOnClickListener {
                                    onReceive("3")
                                    tvStatusC.text = "已领取"
                                    llStatusC.isSelected = false
                                    ivStatusC.visibility = View.GONE
                                }
                            }

                            else -> {
                                tvStatusC.text = "待领取"
                                tvStatusC.setTextColor(Color.parseColor("#333333"))
                                llStatusC.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }

                    else -> {
                        // Serves every type other than 1 to 3, and its claim always sends "4".
                        tvGoldD.text = item.point.toString()
                        llStatusD.isSelected =
                            item.status == 0 || item.status == 2 || item.status == 3
                        ivStatusD.visibility =
                            if (item.status == 0 || item.status == 2) View.VISIBLE else View.GONE
                        when (item.status) {
                            0 -> {
                                tvStatusD.text = "补签领补贴"
                                tvStatusD.setOnClickListener {
                                    onReceive("4")
                                    tvStatusD.text = "已领取"
                                    llStatusD.isSelected = false
                                    ivStatusD.visibility = View.GONE
                                }
                            }

                            1 -> {
                                tvStatusD.text = "已领取"
                            }

                            2 -> {
                                tvStatusD.text = "领取"
                                tvStatusD.setOnClickListener {
                                    onReceive("4")
                                    tvStatusD.text = "已领取"
                                    llStatusD.isSelected = false
                                    ivStatusD.visibility = View.GONE
                                }
                            }

                            else -> {
                                tvStatusD.text = "待领取"
                                tvStatusD.setTextColor(Color.parseColor("#333333"))
                                llStatusD.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                }
            }
            dialog.setContentView(view)
            dialog.setOnShowListener {
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        })
        //补签规则
        findViewById<View>(R.id.tv_rule_must).click(2000L, action = {
            val dialog = Dialog(this, R.style.DialogStyle)
            val view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_lunch_rule, null)
            val closeView = view.findViewById<View>(R.id.iv_close_must)
            closeView.setOnClickListener {
                // Either the close icon or the button dismisses the rules dialog; neither does
                // anything else.
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tv_button_must).setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.setOnShowListener {
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        })
        //返回键
        findViewById<View>(R.id.iv_back_must).click(2000L, action = {
            finish()
        })
        // Asks for the reward time first and for the list only after that succeeds, so rewardBean
        // can be in place for the countdown math. On failure, neither is loaded.
        viewModel.getLunchRewardTime { success ->
            if (success) {
                viewModel.getLunchTimeList()
            }
        }
    }

    companion object {
        /** Opens the meal-time subsidy screen (the host's day task type 6). */
        @JvmStatic
        fun startTimeActivity(context: Context) = context.startActivity(android.content.Intent(context, LunchTimeActivity::class.java).putExtra("showAd", false).putExtra("darkID", false))

        /**
         * Any field other than morning, noon or night maps to the late-night name, which pairs
         * with the 21:00 fallback hour in the list observer.
         */
        fun getMealName(activity: LunchTimeActivity, filed: String): String {
            return when (filed) {
                "morning" -> "早饭"
                "noon" -> "午饭"
                "night" -> "晚饭"
                else -> "宵夜"
            }
        }

        // Counts down the remaining seconds until the next meal; one timer runs at a time
        private fun countDown(
            activity: LunchTimeActivity,
            remainSeconds: Long,
            condition: String,
        ) {
            // The list observer runs again after every claim and after each countdown ends. While
            // a timer runs, this flag stays set, so later calls leave it and its meal name
            // unchanged; it is cleared when the timer ends, so the reload then starts the next one.
            if (!activity.countDownStarted) {
                // Ticks once a second from remainSeconds down to 0 and is tied to the activity's
                // lifecycle through life(activity).
                Interval(0, 1, TimeUnit.SECONDS, remainSeconds)
                    .life(activity)
                    .subscribe {
                        // Splits the remaining seconds into hours, minutes and seconds; 3725 gives
                        // 1, 2 and 5, shown as 01:02:05.
                        val h = it / 3600
                        val m = it % 3600 / 60
                        val sec = it % 60
                        activity.findViewById<TextView>(R.id.tv_next_lunch_must).text =
                            String.format(
                                "%02d:%02d:%02d后领取${getMealName(activity, condition)}补贴",
                                h,
                                m,
                                sec
                            )
                    }
                    .finish {
                        // The flag is cleared before reloading, so the list observer's next call
                        // to countDown can start a timer for the following meal.
                        activity.countDownStarted = false
                        activity.viewModel.getLunchRewardTime { success ->
                            if (success) {
                                activity.viewModel.getLunchTimeList()
                            }
                        }
                    }
                    .start()
                // Set after start, so the guard above blocks every later call until finish runs.
                activity.countDownStarted = true
            }
        }
    }

}
