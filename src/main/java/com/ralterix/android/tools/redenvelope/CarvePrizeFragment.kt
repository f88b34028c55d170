/*
 * Drives a prize-draw screen whose panels switch on the status carried by each emission of
 * carveUpPointInfoLiveData: 0 shows the not-involved prompt, 1 shows the won panel, 2 shows the
 * odds tip and watch-video button plus an optional cooldown. initView caches the text views, wires
 * the click handlers and starts a countdown to the next local midnight. The observers from
 * initDataObserver dereference those cached views with !!, so initView has to run before any info
 * is delivered. onResume asks for fresh info and yesterday's result each time the screen returns,
 * and both answers arrive through LiveData or callbacks that update the panels and open reward
 * dialogs.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.network.model.YesterdayWiningData
import java.util.Calendar
import java.util.Formatter
import me.gujun.android.span.span
import com.ralterix.android.tools.redenvelope.DialogUtils as SignDialogHelper
import unnamed.ToastUtils3
import unnamed.click
import unnamed.ViewPulseAnimator

class CarvePrizeFragment : BaseFragment<CarveSpeciesViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_carve_prize
    }

    companion object {
        /**
         * Used both as the initial status and as the "not involved" branch value in the status
         * switch.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * These public fields are overwritten on every info emission, so they always reflect the
     * latest one.
     */
    var seeVideoNumber: Int = 0
    var currentOdds: Long = 0
    var jackpotPoint:Long = 0
    private var status:Int = DEFAULT_INDEX
    private var burialTime:Long = 0
    private var cooldownText: TextView? = null
    private var jackpotPointText: TextView? = null
    private var notInvolvedText: TextView? = null
    private var bonusTipsText: TextView? = null
    private var type: Int = 0
    /**
     * Limits the no-prize toast to once per fragment instance, however many status-2 emissions
     * arrive.
     */
    private var hasShownNoPrizeTip = false

    override fun initDataObserver() {
        getY().apply {
            carveUpPointInfoLiveData.observe(this@CarvePrizeFragment) { info ->

                info.checkSeeVideoVo?.let { checkSeeVideoVo ->
                    status = checkSeeVideoVo.status
                    burialTime = checkSeeVideoVo.burialTime
                    jackpotPoint = checkSeeVideoVo.jackpotPoint
                    val residueOdds = checkSeeVideoVo.residueOdds
                    seeVideoNumber = checkSeeVideoVo.seeVideoNumber
                    currentOdds = checkSeeVideoVo.currentOdds
                    type = info.type
                } ?: run {
                    status =  info.status
                    burialTime = info.burialTime
                    jackpotPoint = info.jackpotPoint
                    val residueOdds = info.residueOdds
                    seeVideoNumber = info.seeVideoNumber
                    currentOdds = info.currentOdds
                    type = info.type
                }

                // Any status other than 0, 1 or 2 leaves the current panel visibility as it was.
                when(status) {

                    DEFAULT_INDEX -> {
                        notInvolvedText!!.visibility = View.VISIBLE
                        view?.findViewById<View>(R.id.fl_yizhongjiang)!!.visibility = View.GONE
                        view?.findViewById<View>(R.id.fl_kanspdejinbi)!!.visibility = View.GONE
                        bonusTipsText!!.visibility = View.GONE
                    }

                    1 -> {
                        view?.findViewById<View>(R.id.fl_yizhongjiang)!!.visibility = View.VISIBLE
                        view?.findViewById<View>(R.id.fl_kanspdejinbi)!!.visibility = View.GONE
                        notInvolvedText!!.visibility = View.GONE
                        bonusTipsText!!.visibility = View.GONE
                    }
                    2 -> {
                        showNoPrizeState()
                        // The toast appears only when type is 1, even though the no-prize panel is
                        // shown for every status-2 emission.
                        if(type == 1 && !hasShownNoPrizeTip) {
                            ToastUtils3.show("感谢您的参与，暂无中奖")
                            hasShownNoPrizeTip = true
                        }
                    }
                }

                jackpotPointText!!.text = jackpotPoint.toString()

                // A positive burialTime overrides the panels set above. It hides all three panels
                // and shows the cooldown text. When the countdown finishes, showNoPrizeState hides
                // the cooldown again and brings back the watch-video button.
                if(burialTime > 0 && status == 2) {
                    cooldownText!!.visibility = View.VISIBLE
                    view?.findViewById<View>(R.id.fl_yizhongjiang)!!.visibility = View.GONE
                    view?.findViewById<View>(R.id.fl_kanspdejinbi)!!.visibility = View.GONE
                    view?.findViewById<View>(R.id.tv_not_involved)!!.visibility = View.GONE
                    bonusTipsText!!.visibility = View.VISIBLE
                    getY().countDown(
                        burialTime ,
                        { lifecycleScope },
                        {
                            // Each tick writes the remaining seconds into the cooldown label. The
                            // safe call means ticks after the view reference is cleared write
                            // nothing.
                            cooldownText?.text = "冷却中 (${it}s )"
                        },
                        {
                            // 倒计时结束成功调用
                            showNoPrizeState()
                        }
                    )
                }

                // A dialog opens only when pointInfoVo is present. The second argument is true
                // only below 800 points, so 799 gives true and 800 gives false. Confirming
                // dismisses the dialog first, then requests the double reward with that vo's
                // secret.
                info.pointInfoVo?.let { pointInfoVo ->
                    SignDialogHelper.showSignCommonDialog(
                        this@CarvePrizeFragment,
                        pointInfoVo.receivePoint < 800,
                        pointInfoVo.receivePoint,
                        pointInfoVo.point,
                        pointInfoVo.money,
                    ) { dialog ->
                        dialog.dismiss()
                        getY().apply {
                            getDoubleGold(pointInfoVo.doublePointSecret)
                        }
                    }
                }

            }

            // Each countdown result opens the same reward dialog with the flag fixed to false, and
            // its confirm action only dismisses.
            countDownLiveData.observe(this@CarvePrizeFragment) {
                SignDialogHelper.showSignCommonDialog(
                    this@CarvePrizeFragment,
                    false,
                    it.receivePoint,
                    it.point,
                    it.money,
                ) { dialog ->
                    dialog.dismiss()
                }
            }
        }
    }

    override fun initView() {
        // These lookups must find their views, because the observers dereference the cached fields
        // with !!.
        notInvolvedText = view?.findViewById(R.id.tv_not_involved)
        bonusTipsText = view?.findViewById(R.id.tv_bonus_tips)
        cooldownText = view?.findViewById(R.id.tv_lqz)
        cooldownText = view?.findViewById(R.id.tv_lqz)
        jackpotPointText = view?.findViewById(R.id.tv_jackpotPoint)

        // Starts the pulse animation on both the watch-video button and the not-involved prompt.
        ViewPulseAnimator.start(view?.findViewById(R.id.fl_kanspdejinbi))
        ViewPulseAnimator.start(view?.findViewById(R.id.tv_not_involved))

        view?.findViewById<View>(R.id.tv_rule_must)?.let { ruleMustView ->
            ruleMustView.click(2000L) {
                showRuleMustDialog(this@CarvePrizeFragment)
            }
        }

        // The not-involved prompt and the watch-video button send the same request with an empty
        // callback. Any new state reaches the screen through the observers.
        notInvolvedText?.let { notInvolved ->
            notInvolved.click(2000L) {
                getY().apply {
                    getCarveUpPointSeeVideo {
                    }
                }
            }
        }

        view?.findViewById<View>(R.id.fl_kanspdejinbi)!!.click(2000L) {
            getY().apply {
                getCarveUpPointSeeVideo {
                }
            }
        }

        // 倒计时
        getY().apply {
            // Moves the calendar to tomorrow, then zeroes the time fields, which gives the next
            // local midnight.
            val mCalendar = Calendar.getInstance()
            mCalendar.add(Calendar.DAY_OF_YEAR, 1)
            mCalendar.set(Calendar.HOUR_OF_DAY, 0)
            mCalendar.set(Calendar.SECOND, 0)
            mCalendar.set(Calendar.MINUTE, 0)
            mCalendar.set(Calendar.MILLISECOND, 0)
            // This is the number of whole seconds until midnight. For example, at 22:30:15 it is
            // 5385.
            val expireEnd =  (mCalendar.getTimeInMillis() - System.currentTimeMillis()) / 1000

            countDown(
                expireEnd ,
                { lifecycleScope },
                {
                    // Splits the remaining seconds into hours, minutes and seconds. For 5385: hour
                    // = 1, minute = 89 % 60 = 29, second = 45, shown as 01:29:45.
                    val hour = it / 60 / 60
                    val minute = it / 60 % 60
                    val second = it % 60
                    view?.findViewById<TextView>(R.id.tv_countDown)!!.text = Formatter().format("开奖倒计时 %02d:%02d:%02d", hour, minute, second).toString()
                },
                {
                }
            )

        }
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch, so only the close icon or the
     * button dismisses it. The pulse starts in the show listener, after the content view has been
     * attached.
     */
    private fun showRuleMustDialog(fragement: Fragment) {
        val dialog = Dialog(fragement.requireActivity(), R.style.DialogStyle)
        val view = LayoutInflater.from(fragement.requireActivity()).inflate(R.layout.dialog_carve_prize, null)
        view.findViewById<View>(R.id.iv_close_must).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_button_must).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.setOnShowListener {
            ViewPulseAnimator.start(dialog.findViewById(R.id.fl_botton_must))
        }
        dialog.let {
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        dialog.show()
    }

    private fun showNoPrizeState() {
        // Rebuilds the odds tip from the current currentOdds and seeVideoNumber fields, so those
        // fields must already be updated by the observer when this is called.
        bonusTipsText!!.visibility = View.VISIBLE
        bonusTipsText!!.text = span {
           span("当前中奖概率为${currentOdds}%")
           span("再看${seeVideoNumber}个视频100%中奖")
        }
        view?.findViewById<View>(R.id.fl_kanspdejinbi)!!.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.fl_yizhongjiang)!!.visibility = View.GONE
        notInvolvedText!!.visibility = View.GONE
        cooldownText!!.visibility = View.GONE

    }

    /**
     * Hands the result to next before the optional dialog is shown. accessDouble is passed
     * straight through as the dialog's flag.
     */
    fun yesterdayWining(isShowDialog: Boolean, accessDouble: Boolean, next: (YesterdayWiningData) -> Unit) {
        getY().getYesterdayWining {
            next(it)
            if (isShowDialog) {
                SignDialogHelper.showSignCommonDialog(
                    this,
                    accessDouble,
                    it.receivePoint,
                    it.point,
                    it.money,
                ) { dialog ->
                    dialog.dismiss()
                }
            }
        }
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // The info callback is empty because the response is delivered through
        // carveUpPointInfoLiveData to the observer.
        getY().apply {
            getCarveUpPointInfo {
            }
        }

        // Requests yesterday's result on every resume with the dialog shown and the flag false, so
        // the dialog can appear again each time the screen resumes.
        yesterdayWining(true, false) {
        }

    }
}
