/*
 * Shows the sleep subsidy screen. On start it asks the view model for the sleep state. Each state
 * it receives starts two things: a ticking clock line and a countdown to the next 20:00. A reward
 * result opens a gold dialog. When the countdown ends it fetches the state again, which posts a
 * new state and starts both timers anew. Timers are bound to this activity through life().
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.drake.interval.Interval
import com.ralterix.android.tools.base.BaseLibActivity
import com.alrafen.news.ui.main.MainActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit
import unnamed.AppContext2
import com.gyf.immersionbar.ImmersionBar
import unnamed.click

/**
 * 午睡时间
 */
class SleepTimeActivity : BaseLibActivity<SleepTimeViewModel>() {

    override fun getViewModelClass(): Class<SleepTimeViewModel> {
        return SleepTimeViewModel::class.java
    }

    override fun initDataObserver() {
        // Fires only when the view model saw a positive receivePoint; the three values go to the
        // dialog helper with two callbacks.
        viewModel.redPacketCoin.observe(this) {
            it?.let { item ->
                GetGoldDialogHelper.show(
                    this,
                    item.receivePoint,
                    item.point,
                    item.money,
                    {
                        // This runs only when the current activity exists and is MainActivity.
                        AppContext2.currentActivity?.let { activity ->
                            (activity as? MainActivity)?.toWithdraw()
                        }
                    }, {
                        // The second callback forwards the same three values to MainActivity as a
                        // success event.
                        AppContext2.currentActivity?.let { activity ->
                            (activity as? MainActivity)?.postReceiveSuccessEvent(
                                item.receivePoint,
                                item.point,
                                item.money
                            )
                        }
                    })
            }
        }
        // Every state posted here starts new timers, including the one posted after the countdown
        // below ends.
        viewModel.sleepState.observe(this) {
            //开始计时
            Interval(-1, 1, TimeUnit.SECONDS, 0).apply {
                // Ties the timer to this activity's lifecycle, so ticks stop touching views once
                // it is gone.
                life(this@SleepTimeActivity)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                subscribe {
                    // The clock advances its own copy by one second per tick instead of rereading
                    // the system time.
                    calendar.timeInMillis += 1000
                    // Calendar.MONTH is zero-based, hence the +1; month and day are unpadded, e.g.
                    // "现在是3月5日09:07:02".
                    findViewById<TextView>(R.id.tv_current_time_must).text =
                        String.format(
                            "现在是%s月%s日%02d:%02d:%02d",
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            calendar.get(Calendar.SECOND)
                        )
                }
                finish {
                    viewModel.getSleepTime()
                }
                start()
            }
            // Marks the subsidy as claimed; the countdown's ticks then replace this text with the
            // remaining time.
            findViewById<View>(R.id.ll_next_must).setSelected(false)
            findViewById<View>(R.id.iv_ad_must).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_next_must).text = "已领取"
            //倒计时到20时，结束后重新获取状态
            val calendar = Calendar.getInstance()
            // The target is today's 20:00:00, or tomorrow's once that has passed, in seconds; at
            // 08:00 that is 43200, at 21:00 it is 82800.
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, 20);//控制小时
            calendar.set(Calendar.MINUTE, 0);//控制分钟
            calendar.set(Calendar.SECOND, 0);//控制秒
            // Using <= makes exactly 20:00:00 roll over to tomorrow, so the target is always
            // positive.
            if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1)
            // Integer division drops the leftover milliseconds.
            val target = (calendar.timeInMillis - System.currentTimeMillis()) / 1000
            // Counts down from target to 0, one value per second, then runs finish.
            Interval(0, 1, TimeUnit.SECONDS, target).apply {
                life(this@SleepTimeActivity)
                // The tick value is the seconds left; 3725 shows "01:02:05后领取睡觉补贴".
                subscribe { time ->
                    findViewById<TextView>(R.id.tv_next_must).text = String.format(
                        "%02d:%02d:%02d后领取睡觉补贴",
                        time / 3600,
                        time % 3600 / 60,
                        time % 60
                    )
                }
                // Refetching here posts a fresh sleepState, which restarts both timers for the
                // next day.
                finish {
                    viewModel.getSleepTime()
                }
                start()

            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_sleep_time
    }

    override fun initView() {
        // Pads the top view for the status bar and colors the status bar.
        ImmersionBar.with(this).apply {
            titleBar(R.id.top_view_must)
            titleBar(R.id.top_view_must)
            statusBarColor(R.color.sleep_status_bar)
            init()
        }

        findViewById<View>(R.id.tv_rule_must).click(2000L) {
            // Each click builds a new dialog from the rule layout.
            val dialog = Dialog(this@SleepTimeActivity, R.style.DialogStyle)
            val view = LayoutInflater.from(this@SleepTimeActivity)
                .inflate(R.layout.dialog_sleep_rule, null)
            view.findViewById<View>(R.id.iv_close_must)
                .setOnClickListener { dialog.dismiss() }
            view.findViewById<View>(R.id.tv_button_must)
                .setOnClickListener { dialog.dismiss() }
            dialog.setContentView(view)
            // The width is set once the dialog is showing: 70% of screen width, e.g. 1080 px gives
            // 756 px.
            dialog.setOnShowListener(DialogInterface.OnShowListener {
                val window = dialog.window
                val wmlp = window!!.attributes
                val displayMetrics = dialog.context.resources.displayMetrics
                wmlp.width = (displayMetrics.widthPixels * 0.7).toInt()
                window.attributes = wmlp
            })
            // Outside taps and back presses are ignored, so only the close icon or the button
            // dismiss it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }

        findViewById<View>(R.id.iv_back_must).click(2000L) {
            finish()
        }
        // First fetch; its result reaches the observers registered in initDataObserver.
        viewModel.getSleepTime()
    }

    override fun initData() {
    }

    /**
     * The launch helper sets the extras showAd and darkID, both false.
     */
    companion object {
        /** Opens the sleep subsidy screen (the host's day task type 7). */
        @JvmStatic
        fun startTimeActivity(context: Context) = context.startActivity(android.content.Intent(context, SleepTimeActivity::class.java).putExtra("showAd", false).putExtra("darkID", false))
    }
}
