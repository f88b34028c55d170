/*
 * Runs a timed red-packet rain screen: a three-second lead-in, ten seconds of falling packets in
 * RedPacketRainView, then a results panel whose pulsing coin sends the collected count to the
 * server. Control passes from initView, which binds views and click handlers, to loadData, which
 * chains two countdown flows in lifecycleScope. When the first countdown ends it stops the rain
 * and starts the second, and the second reveals the receive panel. redPackageCount is the shared
 * tally: it is shown as "+N" and posted on receive. Back presses are ignored while the receive
 * panel is showing, and onDestroy cancels the first countdown and the coin animation.
 */
package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import unnamed.RedPacketRainBinder
import unnamed.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class RedPacketRainActivity : BaseLibActivity<BaseViewModel<*>>() {
    override fun getLayoutId() = R.layout.activity_red_packet_rain
    companion object {
        // Emits total down to 1, one value per second, then calls onFinish when the flow completes.
        fun countDownCoroutines(
            total: Int,
            onTick: (Int) -> Unit,
            onFinish: () -> Unit,
            scope: LifecycleCoroutineScope
        ): Job =
            flow {
                // Each value is emitted before its one-second delay. With total = 13, ticks arrive
                // at about 0, 1 … 12 s, and onFinish fires at about 13 s, after the last delay.
                for (i in total downTo 1) {
                    emit(i)
                    // flowOn moves only this loop onto IO. onTick and onFinish run in the
                    // collecting scope, which for lifecycleScope is the main thread, so they may
                    // update views.
                    delay(1000)
                }
            }
                .flowOn(Dispatchers.IO)
                .onCompletion { onFinish() }
                .onEach { onTick(it) }
                .launchIn(scope)
        const val ZERO = 0
    }
    /**
     * Makes sure the rain starts on the first play tick (count 10) and not again on ticks 9
     * through 1.
     */
    private var countdownStarted = false
    override fun loadData() {
        // Ticks 13, 12 and 11 show a lead-in of 3, 2, 1 (count - 10). Ticks 10 down to 1 show the
        // remaining play time as "10s" down to "1s". Only this outer countdown's job is stored for
        // cancellation.
        countDownJob = countDownCoroutines(13, onTick = { count ->
            if (count >= 11) {
                downCountStart.visibility = View.VISIBLE
                downCountStart.text = "${count - 10}"
            } else {
                downCountPlay.visibility = View.VISIBLE
                timeDownTitle.visibility = View.VISIBLE
                downCountPlay.text = "${count}s"
                downCountStart.visibility = View.GONE
                if (!countdownStarted) {
                    countdownStarted = true
                    // Clears old bitmaps, sets the packet count and stamps lastTime with the
                    // current time before the rain animation starts.
                    redPacketRain.apply {
                        recycleBitmaps()
                        setRedpacketCount(rainCount)
                        lastTime = System.currentTimeMillis()
                        animator.start()
                    }
                }
            }
        }, onFinish = {
            redPacketRain.apply {
                // The rain stops and redraws empty, and the final tally is shown. A nested
                // two-second countdown then reveals the receive panel and pulses the coin from
                // scale 1 to 1.1 and back over 2000 ms, repeating without end.
                recycleBitmaps()
                invalidate()
                animator.cancel()
            }
            tipFinish.visibility = View.VISIBLE
            downCountStart.visibility = View.GONE
            downCountPlay.text = "0s"
            packetCountView.text = "+${redPackageCount}"
            countDownCoroutines(
                2, onTick = {}, onFinish = {
                    receiveLayout.visibility = View.VISIBLE
                    val animatorX =
                        ObjectAnimator.ofFloat(receiveCoin, "scaleX", 1f, 1.1f, 1f)
                    val animatorY =
                        ObjectAnimator.ofFloat(receiveCoin, "scaleY", 1f, 1.1f, 1f)
                    animatorX.repeatCount = ValueAnimator.INFINITE
                    animatorY.repeatCount = ValueAnimator.INFINITE
                    animator.playTogether(animatorX, animatorY)
                    animator.duration = 2000
                    animator.interpolator = LinearInterpolator()
                    animator.start()
                },
                scope = lifecycleScope
            )
        }, scope = lifecycleScope)
    }

    /**
     * Holds only the outer 13-second countdown, so onDestroy can cancel it.
     */
    private var countDownJob: Job? = null
    lateinit var rootLayout: RelativeLayout
    private lateinit var downCountStart: TextView
    private lateinit var downCountPlay: TextView
    private lateinit var redPacketRain: RedPacketRainView
    private lateinit var tipFinish: View
    private lateinit var receiveLayout: View
    private lateinit var receiveCoin: View
    private lateinit var timeDownTitle: View
    private lateinit var packetCountView: TextView
    private lateinit var closePacketRewardLayout: View
    @JvmField var redPackageCount = ZERO

    private val coinDialog by lazy {
        RedPacketRainCoinHelper(this@RedPacketRainActivity)
    }
    private val doubleCoinDialog by lazy {
        RedPacketRainDoubleCoinHolder(this@RedPacketRainActivity).apply {
            listener = {
                this@RedPacketRainActivity.launch(Dispatchers.IO) {
                    runCatching {
                        val map = HashMap<String, String>()
                        map["doublePointSecret"] = doublePointSecret
                        ApiClient.apiService.receiveDoublePoint(map).requireData()
                    }.onFailure {
                        launch(Dispatchers.Main) { showToast("领取失败，请稍后重试") }
                    }
                }
            }
        }
    }

    /**
     * Read from the launching intent on first access; false when the extra is absent.
     */
    private val isOpenDouble by lazy {
        intent.getBooleanExtra("open_double_coin", false)
    }

    private val haveDoubleModel by lazy {
        intent.getBooleanExtra("have_double_model", false)
    }

    private val doublePointSecret = ""

    /**
     * Shared set that drives the coin pulse; its children repeat infinitely, so only cancel()
     * stops it.
     */
    private val animator by lazy {
        AnimatorSet()
    }

    override fun initView() {
        // Binds every view that loadData's ticks write to, so these lateinit fields must be set
        // before the first countdown tick.
        rootLayout = findViewById(R.id.must_root_layout)
        downCountStart = findViewById(R.id.must_down_count_start_tv)
        downCountPlay = findViewById(R.id.must_play_count_tv)
        redPacketRain = findViewById(R.id.must_red_packets_view)
        tipFinish = findViewById(R.id.must_play_finish_any)
        receiveLayout = findViewById(R.id.must_receive_layout)
        receiveCoin = findViewById(R.id.must_receive_packet_any)
        timeDownTitle = findViewById(R.id.must_time_down_title_any)
        packetCountView = findViewById(R.id.must_packet_count_tv)
        closePacketRewardLayout = findViewById(R.id.must_close_receive_any)
        redPacketRain.setOnRedPacketClickListener(RedPacketRainBinder(this))

        receiveCoin.click(2000L) {
            // The panel hides as soon as the request starts. If the call throws, the panel
            // reappears on the main thread with a toast of the error message.
            receiveLayout.visibility = View.GONE
            launch(Dispatchers.IO) {
                runCatching {
                    val map = HashMap<String, String>()
                    map["redPackageCount"] = redPackageCount.toString()
                    ApiClient.apiService.startRedPackageRain(map).requireData()
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        receiveLayout.visibility = View.VISIBLE
                        showToast(it.message ?: "")
                    }
                }
            }
        }
        // Closing the reward panel finishes the activity without sending the count.
        closePacketRewardLayout.click(2000L) {
            receiveLayout.visibility = View.GONE
            finish()
        }

        // Goes through onBackPressed, so the same receive-panel check applies to this button.
        findViewById<View>(R.id.must_back_any).click(2000L) {
            onBackPressed()
        }
    }
    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun onBackPressed() {
        // While the receive panel is visible, back does nothing; the user has to claim or close
        // the panel.
        if (receiveLayout.visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the outer countdown and the endlessly repeating coin pulse when the screen is
        // destroyed.
        countDownJob?.cancel()
        animator.cancel()
    }
}
