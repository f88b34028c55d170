/*
 * Runs a lucky-wheel screen with eight prize cells around a draw button, a fixed eight-entry prize
 * list parsed from JSON, a fragment progress bar and a scrolling line of random winner messages.
 * luckBean holds the server's counters: onResume fetches it through the presenter, and every fetch
 * or draw ends in refreshUi and refreshPrizeItems, which redraw the screen from that state. A draw
 * request goes to the presenter, then a ValueAnimator spins to the returned index, and the reward
 * dialog appears after the animation ends. When no draws remain in the round, a rewarded video
 * grants one more. Otherwise refreshUi starts a once-per-second countdown timer, which
 * cancelTimers stops.
 */
package com.alrafen.news.ui.other.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.bean.AppConfigLuckBean.TurntableDrawParams
import com.alrafen.news.bean.EarnGoldBean
import com.alrafen.news.bean.GetLuckBean
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.bean.LuckBean
import com.alrafen.news.databinding.ActivityLuckyBinding
import com.alrafen.news.event.InitEarnPageEvent
import com.alrafen.news.model.LuckFragmentPresenter
import com.alrafen.news.ui.other.viewmodel.LuckyViewModel
import com.alrafen.news.util.DialogUtils
import com.alrafen.news.util.MmkvUtil
import com.alrafen.news.weight.MyTextView
import java.util.Random
import java.util.Timer
import unnamed.ActivityClickListener
import unnamed.DateUtils
import unnamed.DebugLog
import unnamed.EventBusProvider
import unnamed.ExchangeClickListener
import unnamed.LuckCountdownTask
import unnamed.LuckWheelAnimListener
import unnamed.MaskedPhoneNumbers
import unnamed.ShakeAnimator
import unnamed.click as onThrottleClick
import unnamed.toast

class LuckActivity : AdBaseActivity<LuckyViewModel, ActivityLuckyBinding>() {
    /**
     * Cell i shows prizeList[i], and the draw result index and winIndex address this list, so the
     * view order must match the JSON order.
     */
    val itemViews = java.util.ArrayList<View>()
    private lateinit var luckPeopleView: MyTextView
    private val cycleCount = 3 //转盘圈多少个
    var currentPosition = 0 //当前位置
    private var marqueeText = "" //跑马灯内容
    var luckBean: LuckBean? = null
    private var loginToken = ""
    private var countdownTask: LuckCountdownTask? = null
    private var countdownTimer: java.util.Timer? = null
    private var lastDayKey = ""
    /**
     * Used as 10 - todayLeftNumber; once that exceeds 3 while timeSlot is positive, no video is
     * offered.
     */
    private val maxDailyTimes = 10
    private lateinit var ruleIcon: ImageView

    private var prizeList: List<TurntableDrawParams?>? = null
    /**
     * True from the draw request until the spin ends or the request fails; clicks in that window
     * are ignored.
     */
    private var isDrawing = false

    lateinit var presenter: LuckFragmentPresenter
    /**
     * False until a banner load starts; while true, loadAd skips reloads less than 30 s apart. It
     * is reset when the day changes.
     */
    private var luckFirstTime = false
    private lateinit var luckButton: View
    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView
    private var pendingAutoDraw = false

    override fun getLayoutId(): Int
        = R.layout.activity_lucky


    override fun initData() {

    }

    override fun initView() {
        // Eight entries; type 2 entries are phone fragments and the others are gold, with number
        // as the amount.
        prizeList = Gson().fromJson<MutableList<TurntableDrawParams>?>(
            "[{\"type\":1,\"number\":1000,\"weight\":0.3,\"twoWeight\":0.96},{\"type\":2,\"number\":1,\"weight\":0.3,\"twoWeight\":0},{\"type\":1,\"number\":2000,\"weight\":0.1,\"twoWeight\":0.02},{\"type\":2,\"number\":2,\"weight\":0.15,\"twoWeight\":0},{\"type\":1,\"number\":3000,\"weight\":0.05,\"twoWeight\":0.015},{\"type\":2,\"number\":5,\"weight\":0.05,\"twoWeight\":0},{\"type\":1,\"number\":4000,\"weight\":0.03,\"twoWeight\":0.01},{\"type\":2,\"number\":10,\"weight\":0.02,\"twoWeight\":0}]"
            , object : TypeToken<MutableList<TurntableDrawParams>?>() {}.type
        )

        presenter = LuckFragmentPresenter()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ActivityClickListener(this, 1))

        luckPeopleView = dataBinding.tvLuckPeople
        ruleIcon = dataBinding.ivRule
        progressText = dataBinding.tvProgress
        progressBar = dataBinding.pbMotionProcess
        dataBinding.tvDuihuan.setOnClickListener(ExchangeClickListener(1))
        val luckView = dataBinding.luckView
        // Label inside the centre cell, showing the remaining count, the video offer or the
        // countdown.
        luckNumView = luckView.findViewById<TextView>(R.id.tv_des_item8)

        itemViews.clear()
        itemViews.add(luckView.findViewById<View>(R.id.rl_item0))
        itemViews.add(luckView.findViewById<View>(R.id.rl_item1))
        itemViews.add(luckView.findViewById<View>(R.id.rl_item2))
        itemViews.add(luckView.findViewById<View>(R.id.rl_item3))
        itemViews.add(luckView.findViewById<View>(R.id.rl_item4))
        itemViews.add(luckView.findViewById<View>(R.id.rl_item5))
        itemViews.add(luckView.findViewById<View>(R.id.rl_item6))
        itemViews.add(luckView.findViewById<View>(R.id.rl_item7))

        // The centre cell acts as the draw button.
        luckButton = luckView.findViewById(R.id.rl_item8)
        adContainer = findViewById(R.id.ll_ad_content)

        val stringBuffer = StringBuffer()
        // Builds 21 random winner lines separated by seven spaces, with none after the last; type
        // 2 entries use the fragment-exchange wording and the others name the gold amount.
        for (i in 0..20) {
            var s = ""
            val indexInt = Random().nextInt(8)
            // prizeList has eight entries, so nextInt(8) stays in range.
            val b = prizeList?.get(indexInt)
            if (b != null) {
                s = if (b.type == 2) {
                    "恭喜用户" + MaskedPhoneNumbers.generate() + "集齐手机碎片成功兑换华为P50一台"
                } else {
                    "恭喜" + MaskedPhoneNumbers.generate() + "获得" + b.number + "金币"
                }
            }

            stringBuffer.append(s)
            if (i != 20) stringBuffer.append("       ")
        }
        marqueeText = stringBuffer.toString()

        //抽奖按钮循环缩放
        val shakeSet = AnimatorSet()
        // Scales from 1.0 to 1.1 and back over 2 s and repeats forever (repeatCount -1), so the
        // button pulses.
        val scaleX = ObjectAnimator.ofFloat(luckButton, "scaleX", 1.0f, 1.1f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(luckButton, "scaleY", 1.0f, 1.1f, 1.0f)
        scaleX.duration = 2000
        scaleY.duration = 2000
        scaleX.repeatCount = -1
        scaleY.repeatCount = -1
        shakeSet.playTogether(scaleX, scaleY)
        shakeSet.start()
        // Keeps the running set in the shared map under the button as its key.
        ShakeAnimator.animatorMap[luckButton] = shakeSet

        luckPeopleView.setText(marqueeText)

        // Paints the prize labels before luckBean arrives; refreshUi is not called here because it
        // dereferences luckBean.
        refreshPrizeItems()

        // Checks run in this order: no data, no draws left today, spin in progress, then no draws
        // left in the round. The throttle drops clicks that come within 2 s of the last one.
        luckButton.onThrottleClick(2000L) {
            val bean = luckBean
            if (bean == null) {
                "当前网络不稳定，请重新操作".toast()
                return@onThrottleClick
            }
            if (bean.todayLeftNumber <= 0) {
                "次数已用完".toast()
                return@onThrottleClick
            }
            if (isDrawing) {
                return@onThrottleClick
            }
            if (bean.remainNumber <= 0) {
                // With todayLeftNumber 6, 10 - 6 = 4 > 3, so the click does nothing while timeSlot
                // is positive; with 8 left, 2 > 3 is false and a video is offered.
                if (maxDailyTimes - luckBean!!.todayLeftNumber > 3 && luckBean!!.timeSlot > 0) {
                    return@onThrottleClick
                }
                // The count is set to 1 locally right after the video, and getAgainNumber's
                // callback is empty, so the UI never waits for the server.
                startVideo(this) {
                    luckBean!!.remainNumber = 1
                    presenter.getAgainNumber(
                        this@LuckActivity
                    ) { }
                    refreshUi()
                    refreshPrizeItems()
                    "抽奖次数已发放".toast()
                }
                return@onThrottleClick
            }

            // Set before the request so that a second click during the network call is rejected.
            isDrawing = true
            presenter.turntableDraw(
                this,
                { param: GetLuckBean ->
                    winIndex = param.index
                    // Counters are updated locally from the draw result rather than refetched:
                    // both counts drop by one, and the server's timeSlot and fragment total are
                    // copied in.
                    luckBean!!.apply {
                        todayLeftNumber -= 1
                        remainNumber -= 1
                        timeSlot = param.timeSlot
                        mobileFragment = param.mobileFragment
                    }
                    // Clamped at zero so that a draw made when a count was already 0 never shows a
                    // negative number.
                    if (luckBean!!.todayLeftNumber < 0) luckBean!!.todayLeftNumber = 0
                    if (luckBean!!.remainNumber < 0) luckBean!!.remainNumber = 0
                    //开始转动
                    ValueAnimator.ofInt(
                        currentPosition,
                        cycleCount * 8 + winIndex
                    )
                        .setDuration(2000).apply {
                            // The listener receives each animated value. The end value is
                            // cycleCount * 8 + winIndex, so winIndex 5 gives 29, which is 5 modulo
                            // 8.
                            addUpdateListener(LuckWheelAnimListener(this@LuckActivity))
                            addListener(LuckAnimEndListener(this@LuckActivity) {
                                // Cleared only after the spin ends, so no new draw can start in
                                // the middle of a spin.
                                isDrawing = false
                                presenter.showReceivePoint(
                                    this@LuckActivity,
                                    param.receivePoint,
                                    param.point,
                                    param.money.toFloat(),
                                    param.receiveMobileFragment
                                ) {
                                    // Runs from the reward dialog callback, so the highlight moves
                                    // to winIndex and the counts update.
                                    refreshUi()
                                    refreshPrizeItems()
                                }
                            })
                        }.start()
                },
                {
                    // On request failure only the drawing flag is cleared, and the counters stay
                    // unchanged.
                    isDrawing = false
                }
            )
        }

        ruleIcon.onThrottleClick(2000L) {
            DialogUtils.showLuckRuleDialog(this@LuckActivity)
        }

        // The token is recorded at setup so the first onResume sees no change; a missing value
        // decodes to the empty default.
        loginToken = MmkvUtil.decodeValue("", "token") as String

        // Also stored so the first onResume takes the same-day branch, where luckBean is still
        // null and a fetch starts.
        lastDayKey = DateUtils.todayKey()
    }


    override fun onResume() {
        super.onResume()
        val token = MmkvUtil.decodeValue("", "token") as String
        // A token different from the one recorded at setup or onStop triggers a refetch.
        if (token != loginToken) {
            presenter.getTurntableData(this) { result: LuckBean? ->
                luckBean = result
                refreshUi()
                refreshPrizeItems()
            }

        }
        loginToken = MmkvUtil.decodeValue("", "token") as String
        // On a new day the banner throttle is reset, the data is refetched, sign-in runs and its
        // result is posted on the event bus. If the token also changed, two fetches run.
        if (lastDayKey != DateUtils.todayKey()) {
            luckFirstTime = false
            loadAd()
            presenter.getTurntableData(this) { result: LuckBean? ->
                luckBean = result
                refreshUi()
                refreshPrizeItems()
            }
            presenter.startSign(this) { result: EarnGoldBean ->
                val event = InitEarnPageEvent()
                event.earnGoldBean = result
                EventBusProvider.bus().post(event)
            }

        } else {
            loadAd()
            // On the same day, data is refetched only when nothing is loaded or timeSlot is
            // positive.
            if (luckBean == null || luckBean!!.timeSlot > 0) {
                presenter.getTurntableData(this) { result: LuckBean? ->
                    luckBean = result
                    refreshUi()
                    refreshPrizeItems()
                }
            }
        }
        lastDayKey = DateUtils.todayKey()
    }

    override fun onStop() {
        super.onStop()
        // Recording the token when the activity stops lets onResume detect a token change made
        // while it was stopped.
        loginToken = MmkvUtil.decodeValue("", "token") as String
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the countdown timer so it does not keep firing after the activity is destroyed.
        cancelTimers()

    }

    private lateinit var luckNumView: TextView

    /**
     * Both fields are nulled, so a second call finds nothing to cancel.
     */
    private fun cancelTimers() {
        countdownTask?.cancel()
        countdownTask = null
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun refreshUi() {
        // Cancelled first so that each refresh leaves at most one countdown running.
        cancelTimers()

        // Shows the fragment count in red over a fixed total of 100, which matches the bar
        // maximum.
        progressText.text =
            Html.fromHtml("<font color='#FF5656'>${luckBean?.mobileFragment}</font>/100")
        progressBar.max = 100

        progressBar.progress = luckBean!!.mobileFragment
        // The label has four cases: no draws left today; draws left in the round, shown as a
        // count; 10 - todayLeftNumber > 3 with timeSlot positive, shown as a countdown; otherwise
        // a video icon offering more draws.
        if (luckBean!!.todayLeftNumber <= 0) {
            luckNumView.text = "次数已用完"
        } else {
            if (luckBean!!.remainNumber > 0) {
                luckNumView.text = "剩余" + luckBean!!.remainNumber + "次"
                luckNumView.setCompoundDrawables(null, null, null, null)
            } else if (maxDailyTimes - luckBean!!.todayLeftNumber > 3 && luckBean!!.timeSlot > 0) {
                //倒计时结束前不能再获取次数
                luckNumView.setCompoundDrawables(null, null, null, null)
                cancelTimers()
                countdownTimer = Timer()
                val task = LuckCountdownTask(0, this, luckNumView)
                countdownTask = task
                // The task runs at once and then every 1000 ms on the Timer's own thread.
                countdownTimer?.schedule(task, 0L, 1000L)
            } else {
                // setBounds is needed because setCompoundDrawables uses the drawable's existing
                // bounds.
                val drController = resources.getDrawable(R.mipmap.icon_luck_watch_video)
                drController.setBounds(0, 0, drController.minimumWidth, drController.minimumHeight)
                luckNumView.text = "获取次数"
                luckNumView.setCompoundDrawables(drController, null, null, null)
            }
            if (pendingAutoDraw) {
                pendingAutoDraw = true
                if (luckBean != null && luckBean!!.timeSlot <= 0) {
                    luckButton.performClick()
                    pendingAutoDraw = false
                }
            }
        }
    }

    /**
     * Index of the last winning cell; it is 0 before any draw, so cell 0 is highlighted at start.
     */
    var winIndex=0

    private fun refreshPrizeItems() {
        for (i in 0 until itemViews.size) {
            // A null list or null entry stops the loop, leaving the remaining cells unchanged.
            val b = prizeList?.get(i) ?: return
            val bean = itemViews[i]

            val tvDesItem0 = bean.findViewById<TextView>(R.id.tv_des_item0)
            val ivIcItem0 = bean.findViewById<ImageView>(R.id.iv_icon_item0)
            val ivLuck = bean.findViewById<ImageView>(R.id.iv_luck)

            if (b.type == 2) {
                tvDesItem0.text = "手机碎片X" + b.number
                ivIcItem0.setImageResource(
                    R.mipmap.icon_luck_huawei
                )
            } else {
                var number = b.number

                // Login info is read and parsed again for each gold cell; when nothing is stored,
                // the gold label keeps its layout text.
                val json = MmkvUtil.decodeValue("", "login_info") as String
                var loginInfo = if (json.isEmpty()) null else Gson().fromJson<LoginInfoBean>(
                    json, object : TypeToken<LoginInfoBean>() {}.type
                ).also {
                    DebugLog.userId = it.id
                }

                loginInfo?.let {
                    val point = it.point
                    val startDoublePoint = it.startDoublePoint
                    // Scaling is on by default when the flag has never been stored.
                    if (MmkvUtil.decodeValue(true, "isFilterPoint") as Boolean) {
                        if (number != 0L) {
                            // beishu holds point thresholds and beilv the matching factors; the
                            // factor used is beilv[i - 1], where i is the first threshold at or
                            // above the user's points.
                            val beishu = arrayOf(
                                0L,
                                800000L,
                                830000L,
                                850000L,
                                870000L,
                                890000L,
                                900000L,
                                910000L,
                                915000L,
                                920000L,
                                925000L,
                                930000L,
                                933000L,
                                936000L,
                                939000L,
                                941000L,
                                943000L,
                                945000L,
                                946000L,
                                100000000L
                            )
                            val beilv = arrayOf(
                                1.0, 0.8,
                                0.6, 0.45, 0.3, 0.2, 0.15, 0.1, 0.07, 0.04, 0.025, 0.015, 0.01, 0.005, 0.002,
                                0.001, 0.0005, 0.0003, 0.0001, 0.0
                            )
                            // For example, point 840000 first fits beishu[3] = 850000, giving
                            // index 2 and factor 0.6, so a 2000 prize shows 1200, or 2400 when
                            // startDoublePoint is 1. Point 500000 fits beishu[1], giving factor
                            // 1.0.
                            var index = 0
                            if (point > 0) {
                                var i = 0
                                while (i < beishu.size) {
                                    if (point <= beishu[i]) {
                                        index = i - 1
                                        break
                                    }
                                    i++
                                }
                            }
                            var biLi = beilv[index]
                            if (startDoublePoint == 1) {
                                biLi *= 2.0
                            }
                            // The result is truncated to a whole number; 0.0001 * 1000 = 0.1
                            // truncates to 0, which is raised to 1, or to 2 when doubling.
                            var point1 = (biLi * number.toDouble()).toLong()
                            if (point1 <= 0) {
                                point1 = if (startDoublePoint == 1) {
                                    2
                                } else {
                                    1
                                }
                            }
                            number = point1
                        }
                    }
                    tvDesItem0.text = "金币" + number
                }
                ivIcItem0.setImageResource(R.mipmap.icon_luck_gold_new)
            }

            // Only the cell at winIndex shows the winner marker.
            if (i == winIndex)
                ivLuck.visibility = View.VISIBLE
            else ivLuck.visibility = View.GONE
        }
    }

    private var adContainer: LinearLayout? = null
    private var lastAdTime = 0L


    /**
     * The first call after luckFirstTime is reset loads at once, and later calls within 30,000 ms
     * of the last load return early. Without a container nothing loads and luckFirstTime stays
     * false.
     */
    private fun loadAd() {
        if (luckFirstTime) {
            if (System.currentTimeMillis() - lastAdTime < 30 * 1000L) {
                return
            }
            lastAdTime = System.currentTimeMillis()


        }
        adContainer?.also {
            luckFirstTime = true
            lastAdTime = System.currentTimeMillis()
            AdListenerHelper.loadBanner(
                this, it,
                null,
                30
            )
        }



    }

    companion object {
        const val LUCK_FLAG = 0
    }
}
