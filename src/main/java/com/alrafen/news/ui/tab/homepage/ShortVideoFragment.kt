/*
 * Hosts the short-video tab: it embeds a recommended-video child fragment and drives a circular
 * progress loop that earns coins each lap and unlocks a large red packet after five laps. It also
 * serves float, scratch-card, sign-in and withdraw entries from the same screen. Lap state lives
 * in three places that must stay in step: the counter persisted under
 * ShortVideoKeys.progressNumberKey(), the derived currentProgress, and the flags
 * isProgressRunning, isProgressComplete and progressLoopId. startProgress runs the loop,
 * updateVideoPackage and hideVideoPackage restart or stop it, and lifecycle callbacks and EventBus
 * events refresh the views.
 */
package com.alrafen.news.ui.tab.homepage

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.alrafen.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.base.BaseLazyFragment
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.ScratchCardParamBean
import com.alrafen.news.databinding.FragmentShortVideoBinding
import com.alrafen.news.dialog.WXLoginDialog
import com.alrafen.news.event.DoubleSignSuccessEvent
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.event.ReceiveSuccessEvent
import com.alrafen.news.event.ScratchCardDataUpdateEvent
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.event.UpdateGoldEvent
import com.alrafen.news.event.WatchVideo6Event
import com.alrafen.news.event.WeChatAuthEvent
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.earn.activity.RemoveRedActivity
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity
import com.alrafen.news.util.DialogHelper
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.util.showScratchCardDialog
import com.alrafen.news.weight.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppContext2
import unnamed.ClickThrottle
import unnamed.ConfigConstants2
import unnamed.CountdownFormatter
import unnamed.Logger
import unnamed.PointHolder
import unnamed.RewardPointUtil
import unnamed.ShakeAnimator
import unnamed.ShortVideoKeys
import unnamed.ShortVideoMessageHandler
import unnamed.ToastUtils2
import unnamed.ShortVideoPlayState
import java.util.Calendar

/**
 * 短视频页面 Fragment
 * 支持短视频播放、红包进度、签到、刮刮卡、提现等功能
 */
class ShortVideoFragment : BaseLazyFragment<ShortVideoViewModel, FragmentShortVideoBinding>() {

    // region 核心变量
    private var isResumed = false
    /**
     * Read from the "mode" argument in initVar; when true it hides the gold group, the float
     * packet and the progress card, and startProgress sets flags but never launches the loop.
     */
    private var isSimpleMode = false
    private var getGoldDialog: CustomDialog? = null // 领取金币的弹窗
    private lateinit var wxDialog: WXLoginDialog // 微信登录弹窗
    private var recommendFragment: RecommendVideoFragment? = null
    // endregion

    // region 赚钱任务-header
    // 当前进度（1-5）
    private var currentProgress = 1
    // 是否显示过进度提示
    private var hasShownTip = false
    // 每5圈掉落大额红包
    private val maxProgress = 5
    // endregion

    // 从本地读取今日已观看短视频时长
    var watchTime: Int = 0
    // 刮刮卡参数
    private var scratchCardParam: ScratchCardParamBean? = null

    /**
     * Passed to RecommendVideoFragment.newInstance in initVar, so the child fragment can call back
     * into this fragment.
     */
    private val recommendListener = ShortVideoPlayState(this)

    // 进度圈状态
    private var isProgressRunning = false
    /**
     * Set when the fifth lap finishes and cleared only by updateVideoPackage, so startProgress
     * returns early until that method restarts the round.
     */
    private var isProgressComplete = false
    // 当前进度循环编号，新循环启动后旧循环自动退出
    private var progressLoopId = 0

    // 视频播放状态与观看计时（推荐视频页暂停/继续时更新）
    var isVideoPlaying = false
    var isTimerRunning = false

    /**
     * 开始观看计时，并继续红包进度
     */
    fun startTimer(from: String) {
        // Sets the flag first and then asks for the progress loop; startProgress still applies all
        // of its own early-return checks.
        isTimerRunning = true
        startProgress(from)
    }

    /**
     * 消息处理 Handler（处理延迟任务）
     */
    private val handler by lazy {
        // Created on first use, which is normally the sendDelayedMessage call in initVar; messages
        // run ShortVideoMessageHandler on the main looper, and the same handler also runs the
        // posted hide tasks for tips and the gold label.
        Handler(
            Looper.getMainLooper(),
            ShortVideoMessageHandler(this)
        )
    }

    init {
        //判断当前时间是否为新的一天，若为新的一天，则重置每日观看视频计时
        val currentTime = MmkvUtil.get(0L, "currentTime") as Long
        // Builds local midnight of today by zeroing hour, minute, second and millisecond on the
        // current Calendar.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val todayStart = calendar.timeInMillis
        // A stored time counts as today only inside [midnight, midnight + 86,400,000 ms). For
        // example, a value from yesterday 23:00 fails this test, so watchTime resets to 0 and the
        // current time is stored as the new reference.
        if (!(currentTime >= todayStart && currentTime < todayStart + 24 * 60 * 60 * 1000L)) {
            //已跨天
            MmkvUtil.put(0, "watchTime")
            MmkvUtil.put(System.currentTimeMillis(), "currentTime")
        }
        // Runs after any reset, so a new day always starts from 0 here.
        watchTime = MmkvUtil.get(0, "watchTime") as Int
    }

    /**
     * defaultIndex is the fallback for the persisted lap counter, so a fresh install starts at lap
     * 1 because (0 % 5) + 1 = 1.
     */
    private companion object {
        // 进度计数的默认值
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_short_video
    }

    override fun initVar() {
        // 获取参数
        isSimpleMode = arguments?.getBoolean("mode", false) ?: false

        // 从本地缓存读取积分信息
        val cachePointInfoStr = MmkvUtil.get("", "point_info_data") as String
        // Restores the cached point info into PointHolder so updateGoldText can show a value
        // before any network result arrives.
        if (!TextUtils.isEmpty(cachePointInfoStr)) {
            PointHolder.pointInfo = Gson().fromJson(cachePointInfoStr, PointInfoBean::class.java)
        }

        // 合规广告初始化
        if (AdConfigCache.isCompliant()) {
            AdConfigCache.getCompliantAdInit()
        }

        // 创建推荐 Fragment
        recommendFragment = RecommendVideoFragment.newInstance(recommendListener)

        // Schedules message 1 after 100 ms; sendDelayedMessage drops any pending message 1 first,
        // so repeated calls keep only one.
        sendDelayedMessage(1, 100)

        // Maps the persisted counter onto 1..5: a stored 4 gives 5, and a stored 5 wraps back to
        // 1.
        currentProgress = (MmkvUtil.get(
            defaultIndex,
            ShortVideoKeys.progressNumberKey()
        ) as Int) % maxProgress + 1
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {
        // 获取中心信息后刷新
        mViewModel.centerInfo { // 刷新item
            refreshViews()
        }

        mDataBinding!!.tvNovel.setOnClickListener {
            showNovelOrWithdraw(0)
        }

        // 红包进度-点击开启红包
        mDataBinding!!.lavOpenPackage.setOnClickListener {
            showNovelOrWithdraw(1)
        }

        // 红包卡片
        mDataBinding!!.ivCardRed.setOnClickListener {
            showNovelOrWithdraw(2)
        }

        // 赚钱任务-去提现
        mDataBinding!!.ivWithdrawBg.setOnClickListener {
            showNovelOrWithdraw(3)
        }

        // 刮刮卡
        mDataBinding!!.ivGuaguaCard.setOnClickListener {
            showNovelOrWithdraw(4)
        }

        // 签到
        mDataBinding!!.ivSign.setOnClickListener {
            showNovelOrWithdraw(5)
        }

        // 根据浮窗红包领取状态显示或隐藏浮窗
        isAllFloatPackagesReceived()

        // 浮窗红包
        mDataBinding!!.flFloatCountdown.setOnClickListener {
            showNovelOrWithdraw(6)
        }
    }

    /**
     * 懒加载时添加推荐 Fragment
     */
    override fun lazyLoadData() {
        // The isAdded check keeps a second lazy load from adding the same child fragment twice;
        // commitAllowingStateLoss lets the commit happen even after the state has been saved.
        if (recommendFragment != null) {
            if (!recommendFragment!!.isAdded) {
                childFragmentManager.beginTransaction()
                    .add(R.id.container, recommendFragment!!)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun initDataObserver() {

    }

    //---接口----------------
    /**
     * 刷新item
     */
    fun refreshViews() {
        // 赚钱任务
        mDataBinding!!.ivCardRed.visibility = View.VISIBLE
        // Shakes the red card between -10 and 10; onDestroy stops it through
        // ShakeAnimator.stopShake.
        ShakeAnimator.startShake(mDataBinding!!.ivCardRed, -10f, 10f)

        mDataBinding!!.ivWithdrawBg.visibility = View.VISIBLE
        mDataBinding!!.ivWithdraw.visibility = View.VISIBLE
        mDataBinding!!.tvGold.visibility = View.VISIBLE
        mDataBinding!!.ivWithdrawBtn.visibility = View.VISIBLE

        // Every entry is shown first and then hidden when configId is "003", so that value always
        // wins over the defaults above; startProgress also returns early under the same value.
        if (ConfigConstants2.configId == "003") {
            mDataBinding!!.ivWithdrawBg.visibility = View.GONE
            mDataBinding!!.ivWithdraw.visibility = View.GONE
            mDataBinding!!.ivWithdrawBtn.visibility = View.GONE
            mDataBinding!!.tvGold.visibility = View.GONE
            mDataBinding!!.ivSign.visibility = View.GONE
            mDataBinding!!.tvProgressGold.visibility = View.GONE
            mDataBinding!!.ivCardRed.visibility = View.GONE
            mDataBinding!!.ivGuaguaCard.visibility = View.GONE
            mDataBinding!!.llVideoPackage.visibility = View.GONE
        }

        // Looks the view up by id rather than through the binding; the safe call tolerates a
        // layout that has no group_gold.
        if (isSimpleMode) {
            // 简洁模式下隐藏金额显示
            requireView().findViewById<View>(R.id.group_gold)?.visibility = View.GONE
        }
    }

    /**
     * 更新金币及对应金额显示
     */
    fun updateGoldText() {
        val pointInfo = PointHolder.pointInfo
        // Formats the cached values as points, then the approximate amount, for example "1200 ≈
        // 0.12元".
        mDataBinding!!.tvGold.text = "${pointInfo.point} ≈ ${pointInfo.money}元"
    }

    /**
     * 显示提示语，并在指定时间后隐藏
     */
    fun showTipDelayed(duration: Long, tip: String) {
        val view = mDataBinding!!.llVideoPackage
        // A tip is shown only while the video-packet card is visible; each call posts its own hide
        // task, so the earliest pending task can hide a newer tip sooner than its own duration.
        if (view.visibility == View.VISIBLE) {
            mDataBinding!!.tvProgressTip.text = tip
            mDataBinding!!.tvProgressTip.visibility = View.VISIBLE
            handler.postDelayed({
                mDataBinding!!.tvProgressTip.visibility = View.GONE
            }, duration)
        }
    }

    /**
     * Returns true and hides the float entry when all three float packets are stored as received,
     * or always in simple mode; otherwise it shows the entry and returns false.
     */
    fun isAllFloatPackagesReceived(): Boolean {
        val pkg1 = MmkvUtil.get(false, "float_package_one") as Boolean
        val pkg2 = MmkvUtil.get(false, "float_package_two") as Boolean
        val pkg3 = MmkvUtil.get(false, "float_package_three") as Boolean
        if (!isSimpleMode) {
            if (pkg1 && pkg2 && pkg3) {
                mDataBinding!!.flFloatCountdown.visibility = View.GONE
                return true
            }
            mDataBinding!!.flFloatCountdown.visibility = View.VISIBLE
            return false
        } else {
            // 简洁模式下始终返回 true
            mDataBinding!!.flFloatCountdown.visibility = View.GONE
            return true
        }
    }

    private fun showNovelOrWithdraw(type: Int) {
        // The type codes come from the click listeners in initView: 0 novel text, 1 open-packet
        // animation, 2 red card, 3 withdraw background, 4 scratch card, 5 sign, 6 float countdown.
        when (type) {
            0 -> {
                startActivity(Intent(requireContext(), WithdrawActivity::class.java))
            }
            1 -> {
                DialogHelper.showRewardVideoCirclePackageDialog(requireActivity()) { receiveType ->
                    if (receiveType == 1) {
                        // receiveType 1 claims the packet after an interstitial ad, and
                        // receiveType 2 claims it after a rewarded video; both paths pass the same
                        // receiveType to the server request.
                        AdListenerHelper.showInterstitial(
                            requireActivity() as AdBaseActivity<*, *>,
                            { receiveShortVideoPoint(receiveType) }
                        )
                    } else if (receiveType == 2) {
                        seeVideoRewardAD({ receiveShortVideoPoint(receiveType) }, false)
                    }
                }
            }
            2 -> {
                // The true flag is passed as isDouble to AdListenerHelper.showRewardVideo before
                // RemoveRedActivity opens.
                seeVideoRewardAD({
                    startActivity(Intent(requireContext(), RemoveRedActivity::class.java))
                }, true)
            }
            3 -> {
                // 微信登录，成功后进入提现页
                wxDialog = WXLoginDialog(requireActivity())
                wxDialog.show(childFragmentManager, "wx_login")
            }
            4 -> {
                // Does nothing until onScratchCardDataUpdateEvent has stored a card with status 0.
                scratchCardParam?.let {
                    DialogHelper.showScratchCardDialog(requireActivity() as AdBaseActivity<*, *>, it)
                }
            }
            5 -> {
                (requireActivity() as MainActivity).tryShowSignDialog()
            }
            6 -> {
                // Picks the first unreceived float packet in order one, two, three; when one and
                // two are both received it falls back to 3.
                val index = when {
                    !(MmkvUtil.get(false, "float_package_one") as Boolean) -> 1
                    !(MmkvUtil.get(false, "float_package_two") as Boolean) -> 2
                    else -> 3
                }
                handleReceiveFloatPackage(index)
            }
        }
    }

    /**
     * 领取短视频红包
     */
    private fun receiveShortVideoPoint(receiveType: Int) {
        // On success this posts ReceiveSuccessEvent, hides the open button and starts a new round.
        // When the server reports no further receive, it stores today's time, so
        // updateVideoPackage hides the card instead of restarting.
        mViewModel.receiveShortVideoPoint(receiveType, {
            EventBus.getDefault().post(ReceiveSuccessEvent())
            mDataBinding!!.lavOpenPackage.visibility = View.GONE
            if (!it.nextReceive) {
                MmkvUtil.put(System.currentTimeMillis(), "last_video_package_received_time")
            }
            // The true flag advances the persisted lap counter once more and clears the round's
            // remind flag before the loop restarts.
            updateVideoPackage(true)
            updateGoldText()
        })
    }

    /**
     * 看激励视频后领取浮窗红包
     */
    private fun handleReceiveFloatPackage(index: Int) {
        seeVideoRewardAD({
            // The base value is a random integer from 1500 to 1999, because Math.random() is in
            // [0, 1) and toInt truncates.
            val point = RewardPointUtil.calculatePoint((Math.random() * 500 + 1500).toInt(), 6)
            // Stores the time the float packets hit their limit; it runs when the server says no
            // further receive is possible and also when the request fails.
            val onReceiveLimit: () -> Unit = {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_reached_max_time")
            }
            mViewModel.receiveFloatPackagePoint(point, {
                // Each branch marks one packet received, records the shared "_a" last-receive time
                // and a cooldown of 20; only the third packet hides the float entry at once.
                when (index) {
                    1 -> {
                        MmkvUtil.put(true, "float_package_one")
                        MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_a")
                        MmkvUtil.put(20L, "float_package_cool_down_time_a")
                    }
                    2 -> {
                        MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_a")
                        MmkvUtil.put(true, "float_package_two")
                        MmkvUtil.put(20L, "float_package_cool_down_time_a")
                    }
                    3 -> {
                        MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_a")
                        MmkvUtil.put(true, "float_package_three")
                        MmkvUtil.put(20L, "float_package_cool_down_time_a")
                        mDataBinding!!.flFloatCountdown.visibility = View.GONE
                    }
                }
                // Resets the label to show the 20-unit cooldown with the same value that was just
                // stored.
                mDataBinding!!.tvFloatCountdown.text = "看视频" + CountdownFormatter.formatTime(20L)
                showGetGoldDialog(it.pointInfo)
                if (!it.nextReceive) {
                    onReceiveLimit()
                }
            }, {
                onReceiveLimit()
            })
        }, true)
    }

    /**
     * 看激励视频广告
     */
    fun seeVideoRewardAD(onAdFinished: () -> Unit, isDouble: Boolean) {
        // Passes null as the third argument and runs onAdFinished from the completion callback, so
        // the reward action waits until the ad reports it is finished.
        AdListenerHelper.showRewardVideo(
            requireActivity() as AdBaseActivity<*, *>,
            isDouble,
            null,
            { onAdFinished() }
        )
    }

    /**
     * 隐藏视频红包并记录领取时间
     */
    private fun hideVideoPackage() {
        // Clearing the flag ends the running loop at its next condition check; the stored time
        // makes startProgress return early for the rest of today.
        isProgressRunning = false
        MmkvUtil.put(System.currentTimeMillis(), "last_video_package_received_time")
        mDataBinding!!.llVideoPackage.visibility = View.GONE
    }

    /**
     * 更新视频包
     */
    fun updateVideoPackage(isNewGet: Boolean) {
        // 今日已领完视频红包时隐藏
        val lastReceivedTime = MmkvUtil.get(0L, "last_video_package_received_time") as Long
        // The card stays hidden all day once any claim today has recorded
        // last_video_package_received_time.
        if (CountdownFormatter.isToday(lastReceivedTime)) {
            mDataBinding!!.llVideoPackage.visibility = View.GONE
            return
        }
        // Reads, increments and writes the counter, then derives currentProgress from the stored
        // value, so the view and storage agree; for example, stored 4 becomes 5 and the display
        // shows 1/5.
        if (isNewGet) {
            val progress =
                MmkvUtil.get(defaultIndex, ShortVideoKeys.progressNumberKey()) as Int
            MmkvUtil.put(
                progress + 1,
                ShortVideoKeys.progressNumberKey()
            )
            currentProgress = (MmkvUtil.get(
                defaultIndex,
                ShortVideoKeys.progressNumberKey()
            ) as Int) % maxProgress + 1
            // 新的一轮，重置提醒标记
            MmkvUtil.put(
                0,
                ShortVideoKeys.packageRemindKey()
            )
        }
        // 重新启动进度条
        isProgressComplete = false
        // Both flags are cleared so the guards in startProgress let a new loop start; the older
        // loop then exits because progressLoopId changes.
        isProgressRunning = false
        startProgress("领金币")
    }

    /**
     * 开始进度条
     */
    fun startProgress(from: String) {
        // 控制顶部卡片是否显示
        if (ConfigConstants2.configId == "003") {
            // Under this configId the progress card is never started, matching the views
            // refreshViews hides.
            return
        }
        Logger.d("zl", from)
        // 今日已领完视频红包时不再启动进度条
        val lastReceivedTime = MmkvUtil.get(0L, "last_video_package_received_time") as Long
        // The guards run in order: configId, today's claim, round complete, already running. Only
        // a call that passes all four starts a loop.
        if (CountdownFormatter.isToday(lastReceivedTime)) {
            return
        }
        // 本轮进度已完成时不再启动
        if (isProgressComplete) {
            return
        }
        // 检查进度条是否在运行，未运行才继续进度条
        if (isProgressRunning) {
            return
        }
        // The flag is set before launch, so a second call made before the coroutine runs is
        // rejected.
        isProgressRunning = true
        // Each loop keeps its own id; any later start makes the earlier loop fail its while
        // condition and stop.
        val loopId = ++progressLoopId
        // In simple mode the flags are set but no loop starts, so nothing clears isProgressRunning
        // except hideVideoPackage, updateVideoPackage or onPause.
        if (!isSimpleMode) {
            launch {
                mDataBinding!!.llVideoPackage.visibility = View.VISIBLE
                mDataBinding!!.flProgress.visibility = View.VISIBLE
                mDataBinding!!.tvProgressNum.visibility = View.VISIBLE
                mDataBinding!!.tvProgressNum.text =
                    "$currentProgress/$maxProgress"
                // 只在第一次显示进度条时显示提示语
                if (!hasShownTip) {
                    showTipDelayed(
                        4000,
                        "${maxProgress}圈后，可领大额红包"
                    )
                    hasShownTip = true
                }
                mDataBinding!!.circleProgress.setAnimTime(300L) // 设置动画时间为300毫秒
                // 手动控制进度更新
                var currentValue = mDataBinding!!.circleProgress.getValue()
                // 如果当前进度已满，则重置为0
                if (currentValue >= 100f) {
                    // A ring left full from an earlier lap is cleared directly and redrawn before
                    // counting resumes from 0.
                    mDataBinding!!.circleProgress.mValue = 0f
                    mDataBinding!!.circleProgress.invalidate()
                    currentValue = 0f
                }
                // Each pass adds 0.6 and then waits 200 ms, so one lap takes about 167 steps, or
                // roughly 33 seconds (167 × 0.6 ≈ 100.2).
                while (isProgressRunning && loopId == progressLoopId) {
                    // 每次增加0.6
                    currentValue += 0.6f
                    mDataBinding!!.circleProgress.setValue(currentValue)
                    // At a full ring the ring is reset and one of two cases applies: laps 1 to 4
                    // claim coins and keep looping, and lap 5 ends the round.
                    if (currentValue >= 100f) {
                        mDataBinding!!.circleProgress.mValue = 0f
                        mDataBinding!!.circleProgress.invalidate()
                        // 如果当前进度小于maxProgress，则领取本圈金币并继续运行
                        if (currentProgress < maxProgress) {
                            // Lap 1 to 4 example: stored 2 becomes 3, currentProgress becomes 4
                            // and the label reads 4/5, while a type-1 coin claim is sent for the
                            // lap just completed.
                            val progress =
                                MmkvUtil.get(defaultIndex, ShortVideoKeys.progressNumberKey()) as Int
                            MmkvUtil.put(
                                progress + 1,
                                ShortVideoKeys.progressNumberKey()
                            )
                            currentProgress = (MmkvUtil.get(
                                defaultIndex,
                                ShortVideoKeys.progressNumberKey()
                            ) as Int) % maxProgress + 1
                            mDataBinding!!.tvProgressNum.text =
                                "$currentProgress/$maxProgress"
                            // A positive result flashes the earned points for 2 seconds; no
                            // further receive, or a failure, hides the card and stops the loop for
                            // today.
                            mViewModel.receiveShortVideoPoint(1, {
                                if (it.nextReceive) {
                                    mDataBinding!!.tvProgressGold.text = "+${it.pointInfo.receivePoint}"
                                    mDataBinding!!.tvProgressGold.visibility = View.VISIBLE
                                    handler.postDelayed({
                                        mDataBinding!!.tvProgressGold.visibility = View.GONE
                                    }, 2000L)
                                } else {
                                    hideVideoPackage()
                                }
                                updateGoldText()
                            }, {
                                hideVideoPackage()
                            })
                            // Restarts the count for the next lap without leaving the while loop.
                            currentValue = 0f
                            continue
                        }
                        // Lap 5: the ring and counter are hidden and the open-packet animation is
                        // shown; isProgressComplete blocks restarts until updateVideoPackage runs.
                        isProgressComplete = true
                        mDataBinding!!.flProgress.visibility = View.GONE // 直接隐藏进度条，无需动画
                        mDataBinding!!.tvProgressNum.visibility = View.INVISIBLE // 直接隐藏进度数，无需动画
                        mDataBinding!!.lavOpenPackage.visibility = View.VISIBLE // 直接显示红包，无需动画
                        showTipDelayed(3000, "点击领红包")
                        // 震动提醒
                        val isReminded =
                            MmkvUtil.get(0, ShortVideoKeys.packageRemindKey()) as Int
                        // Vibrates at most once per round, because the remind flag is set to 1
                        // below and cleared only when a new round starts in updateVideoPackage.
                        if (isReminded == 0) { // 本轮尚未提醒过，震动提醒
                            // 震动模式（等待与震动时长交替）
                            val pattern = longArrayOf(100, 300, 100, 300)
                            // 获取Vibrator实例
                            if (ClickThrottle.vibrator == null) {
                                ClickThrottle.vibrator =
                                    AppContext2.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                            }
                            // The pattern waits 100 ms, vibrates 300 ms, waits 100 ms and vibrates
                            // 300 ms; -1 plays it once. The Vibrator instance is cached on
                            // ClickThrottle after the first lookup.
                            ClickThrottle.vibrator?.vibrate(pattern, -1) // -1表示不重复

                            // A separate SharedPreferences flag, kept outside MMKV, limits the
                            // automatic open to the first completed round on this install.
                            val sharedPreferences =
                                CountdownFormatter.getContext().getSharedPreferences("hasShowPackage", Context.MODE_PRIVATE)
                            if ("1" != sharedPreferences.getString("hasShowPackage", "")) {
                                val editor = CountdownFormatter.getContext().getSharedPreferences("hasShowPackage", Context.MODE_PRIVATE).edit()
                                editor.putString("hasShowPackage", "1")
                                editor.apply()
                                // Runs the open-packet click listener, which is type 1 in
                                // showNovelOrWithdraw, so the claim dialog appears without a tap.
                                mDataBinding!!.lavOpenPackage.callOnClick()
                            }
                        }

                        // Written even when the vibration branch was skipped, so the flag is 1
                        // after every completed round.
                        MmkvUtil.put(
                            1,
                            ShortVideoKeys.packageRemindKey()
                        )
                        break
                    }
                    // The 200 ms pause sets the pace of the ring, and the loop re-checks its
                    // running flag and id after each pause.
                    withContext(Dispatchers.IO) {
                        delay(200L) // 控制进度速度
                    }
                }
            }
        }
    }

    /**
     * 发送延迟消息
     */
    fun sendDelayedMessage(what: Int, delayMillis: Long) {
        // Removing pending messages with the same code first means rapid calls leave a single
        // message, delayed from the latest call.
        handler.removeMessages(what)
        handler.sendEmptyMessageDelayed(what, delayMillis)
    }

    /**
     * 看完一个视频：记录今日观看个数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideo6Event(event: WatchVideo6Event) = sendDelayedMessage(2, 0)

    /**
     * 刷新金币
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGold(event: UpdateGoldEvent) {
        // 刷新item
        updateGoldText()
    }

    /**
     * 签到成功后刷新金币
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccess(event: SignSuccessEvent) {
        // SignSuccessEvent has two subscribers in this class; this one refreshes the gold text and
        // onSignSuccessEvent hides the sign button.
        updateGoldText()
    }

    /**
     * 签到成功事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent) {
        mDataBinding!!.ivSign.visibility = View.GONE
    }

    /**
     * 用户登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // 清除之前登录账号的缓存数据
        MmkvUtil.getMmkv().remove("point_info_data")   // 积分信息
        // These removals clear account-bound state, so the next account starts with no cached
        // points and can claim the video packet and float packets today.
        MmkvUtil.getMmkv().remove("last_sign_in_time")  // 签到时间
        MmkvUtil.getMmkv().remove("double_point_secret") // 双倍积分凭证
        MmkvUtil.getMmkv().remove("last_video_package_received_time")  // 最后一次领取视频包时间
        MmkvUtil.getMmkv().remove("float_package_reached_max_time") // 浮窗红包达到上限时间
        MmkvUtil.getMmkv().remove("new_user_welfare_received") // 新人福利状态 标记
        // 重置当天观看视频次数和时长
        val lastInitWatchVideoDataTime = MmkvUtil.get(
            System.currentTimeMillis(),
            "last_init_watch_video_data_time"
        ) as Long
        CountdownFormatter.isToday(lastInitWatchVideoDataTime)
        // Today's watch count is set to 0 and the duration to 1, while the init time is written
        // back unchanged, or as the current time if none was stored.
        MmkvUtil.put(0, "today_watch_short_video_num")
        MmkvUtil.put(1, "today_watch_short_video_duration")
        MmkvUtil.put(
            lastInitWatchVideoDataTime,
            "last_init_watch_video_data_time"
        )
        // 更新签到按钮状态
        if (!isSimpleMode) {
            mDataBinding!!.ivSign.visibility = View.VISIBLE
        }
    }

    /**
     * 微信授权回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxSuccessEvent(event: WeChatAuthEvent) {
        // Only a non-empty code with state "video_login" triggers the login; other WeChat auth
        // results are ignored here.
        if (event.code.length > 0 && "video_login" == event.state) {
            mViewModel.loginByWeChat(event.code) {
                // wxDialog is lateinit and set only by the type 3 click, so this check avoids
                // touching an unset field.
                if (::wxDialog.isInitialized) {
                    wxDialog.dismiss()
                }
                // 登录成功统一处理逻辑
                EventBus.getDefault().post(LoginSuccessEvent(0))
                ToastUtils2.show("登录成功")
                startActivity(Intent(requireContext(), WithdrawActivity::class.java))
            }
        }
    }

    /**
     * 刮刮卡初始化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScratchCardDataUpdateEvent(event: ScratchCardDataUpdateEvent) {
        // 1. 找到 status == 0 的 ScratchCardParamBean
        val targetCard = event.scratchCardListBean.scratchCardParams.find { 0 == it.status }
        // 2. 刮刮卡图片是否展示(EventBus 事件场景)
        if (ConfigConstants2.configId == "005") {
            // When configId is "005" the scratch card stays hidden whatever the event holds.
            mDataBinding!!.ivGuaguaCard.visibility = View.GONE
        } else {
            // 3. 默认隐藏（初始或无需展示时）
            mDataBinding!!.ivGuaguaCard.visibility = View.GONE
            // 4. 是否展示刮刮卡图片
            if (ConfigConstants2.configId != "001" && targetCard != null) {
                // The card appears only when configId is not "001" and a status-0 card exists;
                // only this branch stores scratchCardParam, so a later event without one leaves
                // the previous value in place.
                mDataBinding!!.ivGuaguaCard.visibility = View.VISIBLE
                // 5. 添加摇摆动画（左右轻微倾斜）
                val imageView = mDataBinding!!.ivGuaguaCard
                val animatorSet = AnimatorSet()
                // Swings between -15 and 15 degrees over one second, repeating without end after a
                // 2-second start delay; each qualifying event starts a further animator on the
                // same view.
                val objectAnimator = ObjectAnimator.ofFloat(
                    imageView,
                    "rotation",
                    -15f,  // 初始旋转角度：左倾15度
                    0f,    // 中间位置：正中
                    15f,   // 右倾15度
                    0f,    // 回到正中
                    -15f   // 左倾15度
                ).apply {
                    duration = 1000 // 动画时长
                    startDelay = 2000
                    repeatCount = ObjectAnimator.INFINITE // 无限循环
                }
                animatorSet.play(objectAnimator)
                animatorSet.start()
                scratchCardParam = targetCard
            }
        }
    }

    /**
     * 签到成功-双倍领取成功事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        // 刷新item
        refreshViews()
    }

    /**
     * 显示领取金币弹窗
     */
    fun showGetGoldDialog(
        receiveData: ReceiveGoldData,
        onClose: () -> Unit = {}
    ) {
        // Any open gold dialog is dismissed first, so at most one is tracked in getGoldDialog.
        if (getGoldDialog != null && getGoldDialog!!.isShowing) {
            getGoldDialog?.dismiss()
        }
        // The double button plays a rewarded video and then claims double points with the dialog's
        // secret. The result is shown in a new gold dialog whose close action calls
        // updateVideoPackage(false), which restarts the loop without advancing the lap counter.
        getGoldDialog =
            DialogHelper.showGetGoldDialog(requireActivity() as AdBaseActivity<*, *>, receiveData, {
                // 看视频翻倍领取
                AdListenerHelper.showRewardVideo(
                    requireActivity() as AdBaseActivity<*, *>,
                    true,
                    null,
                    {
                        getGoldDialog?.dismiss()
                        mViewModel.receiveDoublePoint(receiveData.doublePointSecret) {
                            showGetGoldDialog(it) {
                                updateVideoPackage(false)
                            }
                            updateGoldText()
                        }
                    }
                )
            }, {
                onClose.invoke()
            })
    }

    /**
     * 暂停
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        recommendFragment?.onPause()
        // Pauses the loop only under the same condition that lets onResume restart it, so the two
        // callbacks stay paired.
        if (AdConfigCache.isCompliant() && !AdConfigCache.getCompliantAdInit()) {
            isProgressRunning = false
        }
    }

    /**
     * 停止
     */
    override fun onStop() {
        super.onStop()
        recommendFragment?.onStop()
    }

    /**
     * 恢复
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        updateGoldText()
        refreshViews()

        // 合规模式下广告未初始化时开始赚钱任务进度
        if (AdConfigCache.isCompliant() && !AdConfigCache.getCompliantAdInit()) {
            // onResume can only restart a loop that was paused; the startProgress guards keep
            // finished or already-running rounds unchanged.
            startProgress("onResume")
        }

        // 获取签到状态
        if (!isSimpleMode) {
            getSignStatus()
        }
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        recommendFragment?.onDestroy()
        getGoldDialog?.dismiss()
        // Removes pending messages and posted hide tasks so none of them run against the binding
        // after destruction.
        handler.removeCallbacksAndMessages(null)

        ShakeAnimator.stopShake(mDataBinding!!.ivCardRed)
        ShakeAnimator.stopShake(mDataBinding!!.ivGuaguaCard)
        ShakeAnimator.stopShake(mDataBinding!!.ivSign)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        recommendFragment?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        recommendFragment?.setUserVisibleHint(isVisibleToUser)
    }

    /**
     *  签到状态
     */
    private fun getSignStatus() {
        // Any request failure is swallowed by runCatching, leaving the sign button as it was.
        launch {
            // 获取用户签到状态
            runCatching {
                getApi().getEarnPointInfoV4(HashMap())
            }.onSuccess {
                // 更新签到按钮状态
                if (it.data?.signed == 1) {
                    // signed == 1 hides the sign entry; any other value, including a null data
                    // field, shows it.
                    mDataBinding!!.ivSign.visibility = View.GONE
                } else {
                    mDataBinding!!.ivSign.visibility = View.VISIBLE
                }
            }
        }
    }
}
