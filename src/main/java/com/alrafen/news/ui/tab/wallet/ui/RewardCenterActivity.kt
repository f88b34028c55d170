/*
 * Runs the reward-centre screen: a 7-day sign-in row, three floating red-packet buttons with
 * cooldowns, and a shortcut to a BMI screen. afterInit fills the day views and asks
 * WalletViewModel for data, and the taskCenterData observer then draws the sign row. A tap on a
 * day goes through SignUtil.flagBus to trySignIn, then to sign-in, the sign dialog and a reward
 * video that claims a double reward. Packet buttons also play a reward video before asking for
 * points. Cooldowns and the last sign-in time persist in MMKV, which is how the screen tells
 * "already done" apart from "available" across launches.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.gyf.immersionbar.ImmersionBar
import com.allen.library.shape.ShapeTextView
import com.ralterix.android.tools.bmi.BMILibActivity
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.databinding.ActivityRewardCenterBinding
import com.alrafen.news.event.DoubleSignSuccessEvent
import com.alrafen.news.event.ReceiveFloatVideoRewardEvent
import com.alrafen.news.event.SignEvent
import com.alrafen.news.event.SignLimitEvent
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import com.alrafen.news.util.DialogUtil
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.weight.CustomDialog
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode
import unnamed.CountdownFormatter
import unnamed.CountdownTimerTask
import unnamed.DialogSwitch
import unnamed.EventBusProvider
import unnamed.EventSubscribe
import unnamed.FloatPackageDefaults
import unnamed.LogUtil
import unnamed.RewardPointUtil
import unnamed.PointHolder
import unnamed.ShakeAnimator
import unnamed.SignTaskRenderer
import unnamed.TaskCenterHolder
import unnamed.ToastUtils3
import unnamed.setThrottleClick

class RewardCenterActivity : AdBaseActivity<WalletViewModel, ActivityRewardCenterBinding>() {
    /**
     * Exposes dataBinding so the companion-object functions, which only receive the activity, can
     * reach the views.
     */
    internal val binding get() = dataBinding

    private val clickViews = mutableListOf<View>()
    /**
     * Main-looper handler. Only message 1 refetches earn-point info, and every message is reported
     * as handled; doubleSignSuccessEvent uses it to delay and merge refreshes.
     */
    private val handler2 = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) {
            viewModel.getEarnPointInfo()
        }
        true
    }

    /**
     * The gold dialog most recently opened by receiveDoubleSignPoint, kept so that a new one can
     * close the old one first.
     */
    private var goldDialog: CustomDialog? = null

    override fun getLayoutId() = R.layout.activity_reward_center

    override fun preInit() {
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(binding.rootLayout)
            init()
        }
        findViewById<TextView>(R.id.tv_title).text = "福利中心"
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        //修改按钮文案
        val floatTime1: Long = MmkvUtil.get(FloatPackageDefaults.COOL_DOWN_TIME_A, "float_package_cool_down_time_a") as Long
        val floatTime2: Long = MmkvUtil.get(FloatPackageDefaults.COOL_DOWN_TIME_B, "float_package_cool_down_time_b") as Long
        val floatTime3: Long = MmkvUtil.get(600L, "float_package_cool_down_time_c") as Long
        // A positive cooldown shows as formatted time and a zero or negative one shows the claim
        // label. The click handlers below test for that label text, so the label itself decides
        // whether a tap claims.
        binding.tvFloatA.text = if (floatTime1 > 0) CountdownFormatter.formatTime(floatTime1) else "点击领取"
        binding.tvFloatB.text = if (floatTime2 > 0) CountdownFormatter.formatTime(floatTime2) else "点击领取"
        binding.tvFloatC.text = if (floatTime3 > 0) CountdownFormatter.formatTime(floatTime3) else "点击领取"
        // Only buttons that show the claim label get the double-sign icon on their left.
        if (binding.tvFloatA.text.toString()=="点击领取"){
            binding.tvFloatA.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources,R.mipmap.icon_double_sign,null),null,null,null)
        }
        if (binding.tvFloatB.text.toString()=="点击领取"){
            binding.tvFloatB.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources,R.mipmap.icon_double_sign,null),null,null,null)
        }
        if (binding.tvFloatC.text.toString()=="点击领取"){
            binding.tvFloatC.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources,R.mipmap.icon_double_sign,null),null,null,null)
        }

        //浮动红包1
        binding.tvFloatA.setThrottleClick(2000L) {
            // Any text other than the claim label, such as a countdown, only shows the "not
            // reached yet" toast.
            when (binding.tvFloatA.text) {
                "点击领取" -> {
                    //无冷却时间时直接领取奖励
                    handleReceiveFloatPackage(this, binding.tvFloatA)
                }
                else -> {
                    ToastUtils3.show("未达到领取时长~")
                }

            }
        }

        //浮动红包2
        binding.tvFloatB.setThrottleClick(2000L) {
            when (binding.tvFloatB.text) {
                "点击领取" -> {
                    //无冷却时间时直接领取奖励
                    handleReceiveFloatPackage(this, binding.tvFloatB)
                }
                else -> {
                    ToastUtils3.show("未达到领取时长~")
                }
            }
        }


        //浮动红包3
        binding.tvFloatC.setThrottleClick(2000L) {
            when (binding.tvFloatC.text) {
                "点击领取" -> {
                    //无冷却时间时直接领取奖励
                    handleReceiveFloatPackage(this, binding.tvFloatC)
                }
                else -> {
                    ToastUtils3.show("未达到领取时长~")
                }
            }
        }


        // 跳转健康检测
        binding.butWatchBmi.setThrottleClick(2000L) {
            BMILibActivity.launch(
                context = this@RewardCenterActivity,
                layoutId = R.layout.activity_watch_bmi
            )
        }

        // Gives each day view its 1-based day number.
        clickViews.forEachIndexed { i, v ->
            v.setOnClickListener {
                SignUtil.flagBus(it, i + 1, this)
            }
        }
    }

    /**
     * Clears the list first so repeated calls cannot add duplicates, then adds the views in row
     * order, day 1 to day 7. SignTaskRenderer.render depends on that order.
     */
    override fun afterInit() {
        clickViews.clear()
        clickViews.add(binding.rewardView1)
        clickViews.add(binding.rewardView2)
        clickViews.add(binding.rewardView3)
        clickViews.add(binding.rewardView4)
        clickViews.add(binding.rewardView5)
        clickViews.add(binding.rewardView6)
        clickViews.add(binding.rewardView7)
        // These three requests feed the observers set up in initData and the view model's other
        // state.
        viewModel.getPointInfo()
        viewModel.getEarnPointInfo()
        viewModel.getNewUserWelfareInfo()

    }

    override fun initData() {
        // Runs on every taskCenterData emission. It copies the streak into PointHolder and asks
        // for point info again while the cached point is zero or less; otherwise it mirrors the
        // point into TaskCenterHolder.
        viewModel.taskCenterData.observe(this) { data ->
            PointHolder.pointInfo.apply {
                PointHolder.continuityDays = data.continuityDays
                if (PointHolder.pointInfo.point <= 0) {
                    viewModel.getPointInfo()
                } else {
                    TaskCenterHolder.taskCenterData.point = PointHolder.pointInfo.point
                }
            }

            // signed == 0 means today's sign-in is still open, which is announced with
            // SignLimitEvent.
            if (data.signed == 0) {
                EventBusProvider.getBus()
                    .post(SignLimitEvent())
            }
            // The reward for the next day cycles through the list. For example continuityDays 9
            // gives index 2. A missing list or an index past its end leaves the reward at 0
            // instead of crashing.
            val money = try {
                data.signTaskList!![data.continuityDays % 7].point
            } catch (e: Throwable) {
                0
            }
            LogUtil.d("签到数据-》》》${data.continuityDays}")
            LogUtil.d("签到数据-》》》2${data.doubleSigned}")
            // A streak of 1 without a double claim shows as 0 days. Any other case shows the real
            // streak.
            val days: Int = if (data.continuityDays == 1 && data.doubleSigned == 0) {
                0
            } else {
                data.continuityDays
            }
            binding.rewardTextView.text = Html.fromHtml(
                getString(
                    R.string.wallet_text_sign_in_state_watch,
                    days.toString(),
                    RewardPointUtil.calculatePoint(money, 6).toString()
                )
            )
            // Listeners are attached again on each emission, and the day number passed on is the
            // view's 1-based position.
            clickViews.forEachIndexed { i, v ->
                v.setOnClickListener {
                    val day = i + 1
                    SignUtil.flagBus(it, day, this)
                }
            }
            SignTaskRenderer.render(clickViews, data)
        }

    }

    override fun isLoginActivity() = true

    fun trySignIn() {
        // needSign is nullable, so a missing value counts the same as false and nothing happens.
        val isSigned = viewModel.needSign.value
        LogUtil.d("是否签到$isSigned")
        if (isSigned == true) {
            rewardCenterSignInEventBus(SignEvent(null, true))
        }
    }

    private fun rewardCenterSignInEventBus(event: SignEvent) {
        // When the activity is finishing and its binding or view model is already gone, no request
        // is made and only the continuation callback runs.
        if (isFinishing && (dataBinding == null || viewModel == null)) {
            event.startAgreement?.invoke()
            return // Early return if activity is finishing
        }

        // 0 is the default when nothing is stored. receiveDoubleSignPoint writes this key after
        // either outcome, so a sign-in finished today skips the server call here.
        val lastSignInTime = MmkvUtil.get(0L, "last_sign_in_time") as Long
        if (CountdownFormatter.isToday(lastSignInTime)) {
            event.startAgreement?.invoke()
        } else {
            // Both outcomes open the sign dialog. Only success announces SignSuccessEvent and
            // stores the secret that later double claims use.
            viewModel.signIn(
                onSuccess = {
                    EventBusProvider.getBus().post(SignSuccessEvent())
                    MmkvUtil.put(it.doublePointSecret, "double_point_secret")
                    showSignDialog(it, event.startAgreement, event.isWall)

                },
                onError = {
                    showSignDialog(it, event.startAgreement, event.isWall)
                }
            )
        }
    }

    fun showSignDialog(
        it: ReceiveGoldData,
        startAgreement: (() -> Unit)? = null,
        isWall: Boolean

    ) {
        // In wall mode no dialog is shown and the reward video plays at once, with haveGoldDialog
        // left false.
        if (isWall) {
            receiveDoubleSignPoint(this, startAgreement = startAgreement)
        } else {
            val receiveDoubleAction: (Dialog) -> Unit = { dialog: Dialog ->
                receiveDoubleSignPoint(this, true, startAgreement = startAgreement, dialog = dialog)
            }
            val closeAction: () -> Unit = { startAgreement?.invoke() }
            val dialog = CustomDialog(this)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_sign, null)
            // With dialogs switched off, the flow goes straight on through startAgreement.
            if (DialogSwitch.isDisabled()) {
                closeAction()
            } else {
                val flTopSign = view.findViewById<FrameLayout>(R.id.fl_top_sign)
                val flBottomSign = view.findViewById<FrameLayout>(R.id.fl_bottom_sign)
                val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                val tvGoldBalance = view.findViewById<TextView>(R.id.tv_gold_balance)
                val tvCountdown = view.findViewById<TextView>(R.id.tv_countdownNum)
                tvGoldBalance.text = "金币余额" + it.point + "≈" + it.money + "元"
                val adView = view.findViewById<FrameLayout>(R.id.ad_view)
                AdListenerHelper.showNativeAd(this, adView)
                ShakeAnimator.start(flTopSign)
                // 关闭按钮延迟显示
                ivClose.postDelayed({ ivClose.visibility = View.VISIBLE }, 4000L)
                ivClose.setOnClickListener {
                    closeAction()
                    dialog.dismiss()
                }
                flTopSign.setOnClickListener { receiveDoubleAction(dialog) }
                flBottomSign.setOnClickListener { receiveDoubleAction(dialog) }
                // The counter starts at 4 and is shared by reference with CountdownTimerTask. The
                // task then runs at once and every 1000 ms after.
                val countdown = Ref.IntRef()
                countdown.element = 4
                val timer = Timer()
                val timerTask = CountdownTimerTask(this, countdown, tvCountdown, ivClose, timer)
                timer.schedule(timerTask, 0L, 1000L)
                // Dismissing the dialog stops both the task and the timer thread, so ticks cannot
                // touch views that are gone.
                dialog.setOnDismissListener {
                    timerTask.cancel()
                    timer.cancel()
                }
                dialog.setContentView(view)
                // Back and outside taps are disabled, so the dialog closes only through the close
                // button or a double-claim tap.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            }
        }

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent){

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFloatVideoReward(event: ReceiveFloatVideoRewardEvent) {
        // Triggers the click of the first button, checked in order A, B, C, that shows the claim
        // label. At most one packet is claimed per event.
        if (binding.tvFloatA.text == "点击领取") {

            binding.tvFloatA.callOnClick()
        }else if(binding.tvFloatB.text == "点击领取"){
            binding.tvFloatB.callOnClick()
        }else if(binding.tvFloatC.text == "点击领取"){
            binding.tvFloatC.callOnClick()
        }

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        // Removing the pending message before posting again means several events within 200 ms
        // lead to a single earn-point refresh.
        handler2.removeMessages(1)
        handler2.sendEmptyMessageDelayed(1, 200)
    }

    companion object {
        /**
         * 处理领取浮动红包逻辑
         *
         * @param activity - 调用方的 RewardCenterActivity 实例
         * @param rewardButton - 用于管理红包按钮相关操作的 ShapeTextView 控件
         */
        fun handleReceiveFloatPackage(activity: RewardCenterActivity, rewardButton: ShapeTextView) {
            // Runs only once the reward video has finished playing.
            val onSuccessViewVideo: () -> Unit = {
                //随机
                val max: Int = (Math.random() * 500 + 1500).toInt()
                val pointNum = RewardPointUtil.calculatePoint(max, 6)
                // 达到领取上限
                val onReceiveLimit: () -> Unit = {
                    //记录时间
                    MmkvUtil.put(System.currentTimeMillis(), "float_package_reached_max_time")
                    //隐藏所有按钮
                    activity.binding.tvFloatA.visibility = View.GONE
                    activity.binding.tvFloatB.visibility = View.GONE
                    activity.binding.tvFloatC.visibility = View.GONE
                }
                // 数据请求成功
                val onReceiveSuccess: (LimitReceivePointBean) -> Unit = { data: LimitReceivePointBean ->
                    when (rewardButton) {
                        // The button that was tapped is matched against the three views, and that
                        // packet's receive time is stored and its cooldown reset to 600. initView
                        // reads the cooldown back on the next launch.
                        activity.binding.tvFloatA -> {
                            MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_a")
                            MmkvUtil.put(600L, "float_package_cool_down_time_a")
                        }

                        activity.binding.tvFloatB -> {
                            MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_b")
                            MmkvUtil.put(600L, "float_package_cool_down_time_b")
                        }

                        activity.binding.tvFloatC -> {
                            MmkvUtil.put(System.currentTimeMillis(), "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
                            MmkvUtil.put(600L, "float_package_cool_down_time_c")
                        }
                    }
                    //修改按钮文案
                    val formatToMinuteSecond = CountdownFormatter.formatTime(600L)
                    rewardButton.text = "看视频${formatToMinuteSecond}"
                    val resultInfo = data.pointInfo
                    showGetGoldDialog(activity, resultInfo)
                    if (!data.nextReceive) {
                        onReceiveLimit()
                    }
                }

                // 调用 ViewModel 中的请求方法并传递成功和失败的回调
                activity.viewModel.receiveFloatPackagePoint(pointNum,
                    onFailure = { onReceiveLimit() },
                    onSuccess = onReceiveSuccess,
                )
            }
            AdListenerHelper.showRewardVideo(
                activity,
                true,
                playFinishCallBack = onSuccessViewVideo,
            )


        }

        /**
         * Closing with the video option plays a reward video, dismisses the dialog and doubles the
         * reward with the stored secret. The result opens another gold dialog through this same
         * function, so a double claim can follow again.
         */
        private fun showGetGoldDialog(activity: RewardCenterActivity, receiveData: ReceiveGoldData) {
            DialogUtil.showGetGoldDialog(activity, receiveData, onCancel = { dialog ->
                AdListenerHelper.showRewardVideo(
                    activity,
                    true,
                    playFinishCallBack = {
                        //弹框消失
                        dialog.dismiss()
                        //双倍领取
                        activity.viewModel.doublePoint(receiveData.doublePointSecret) {
                            showGetGoldDialog(activity, it)
                        }
                    })
            }, {})
        }

        /**
         * Plays a reward video and then, after it finishes, closes the sign dialog and asks for
         * the double sign reward. Both outcomes store last_sign_in_time, so
         * rewardCenterSignInEventBus will skip the server for the rest of the day.
         */
        fun receiveDoubleSignPoint(
            activity: RewardCenterActivity,
            haveGoldDialog: Boolean = false,
            onSuccess: () -> Unit = {},
            startAgreement: (() -> Unit)? = null,
            dialog: Dialog? = null
        ) {
            val onSuccessViewVideo: () -> Unit = {
                dialog?.dismiss()
                activity.viewModel.receiveDoubleSignPoint(
                    onFailure = {
                        ToastUtils3.show("已签到")
                        MmkvUtil.put(System.currentTimeMillis(), "last_sign_in_time")
                        startAgreement?.invoke()

                    },
                    onSuccess = {
                        onSuccess()
                        MmkvUtil.put(System.currentTimeMillis(), "last_sign_in_time")
                        EventBusProvider.getBus().post(DoubleSignSuccessEvent())
                        val goldDialog = activity.goldDialog
                        if (goldDialog != null && goldDialog.isShowing) {
                            goldDialog.dismiss()
                        }

                        activity.goldDialog = DialogUtil.showGetGoldDialog(
                            activity,
                            it,
                            onCancel = { getGoldDialog ->
                                getGoldDialog.dismiss()
                                AdListenerHelper.showRewardVideo(
                                    activity,
                                    true,
                                    playFinishCallBack = {
                                        startAgreement?.invoke()

                                    }
                                )

                            },
                            onGoldEvent = {
                                startAgreement?.invoke()

                            }
                        )
                    })
            }
            // haveGoldDialog is passed through to the ad helper, and the sign dialog sets it true.
            AdListenerHelper.showRewardVideo(
                activity,
                haveGoldDialog,
                playFinishCallBack = onSuccessViewVideo
            )
        }

    }
}

/** The reward centre's 7-day sign row: tapping a day offers today's sign-in (trySignIn checks it is still due). */
object SignUtil {
    /**
     * view and day are not used, so every day view leads to the same check.
     */
    @JvmStatic
    fun flagBus(view: View, day: Int, activity: RewardCenterActivity) {
        activity.trySignIn()
    }
}
