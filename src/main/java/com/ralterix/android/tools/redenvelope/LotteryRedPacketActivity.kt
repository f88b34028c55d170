/*
 * Runs a daily red-packet draw over nine packet images. initData asks the server for the draw
 * status and copies it into lotteryStatus, one entry per packet. Tapping a packet, or the continue
 * dialog's listener, calls getLotteryCoin with the packet's zero-based position. On success that
 * position is marked 1, the image is dimmed and the obtain-coin dialog shows the reward. initView
 * must run before any draw, because the packet views are lateinit and are only assigned there.
 */
package com.ralterix.android.tools.redenvelope

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData
import kotlinx.coroutines.launch
import unnamed.click

/**
 * 抽红包
 */
class LotteryRedPacketActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * getLotteryCoin takes the activity as a parameter, so it reaches the activity's state and
     * dialogs through that reference.
     */
    companion object {
        /**
         * 获取红包
         * @param index 抽取的索引
         */
        private fun getLotteryCoin(
            index: Int,
            view: ImageView,
            context: LotteryRedPacketActivity,
        ) {
            context.launch {
                // Any exception from the request or from requireData goes to onFailure instead of
                // escaping the coroutine.
                runCatching {
                    // 接口的索引从 1 开始
                    val params = hashMapOf(
                        "index" to (index + 1).toString(),
                    )
                    val response = ApiClient
                        .apiService
                        .startRedPackageDailyDraw(params)
                    // The value returned here becomes it in onSuccess; it is read below as a map
                    // with receivePoint and money keys.
                    response.requireData()
                }.onSuccess {
                    // lotteryStatus stays empty until initData succeeds; in that case nothing is
                    // recorded here, but the image is still dimmed and the dialog still shown.
                    if (index < context.lotteryStatus.size) context.lotteryStatus[index] = 1
                    view.alpha = 0.5f
                    context.obtainCoinDialog.mDialog.run {
                        // receivePoint is truncated to an int, so 12.0 shows as "+12金币".
                        contentView?.findViewById<TextView>(R.id.must_coin_count_tv)?.text = "+${((it as Map<*, *>)["receivePoint"] as Number).toInt()}金币"
                        // money is inserted as it comes, so 0.05 shows as "≈0.05元".
                        contentView?.findViewById<TextView>(R.id.must_coin_money_tv)?.text = "≈${(it as Map<*, *>)["money"]}元"
                        show()
                    }
                }.onFailure {
                    // With a null message the toast text is empty.
                    context.showToast(it.message ?: "")
                }
            }
        }
    }

    /**
     * Positions 0..8 match packet1..packet9; getLotteryCoin sets an entry to 1 after a successful
     * draw.
     */
    private val lotteryStatus by lazy {
        // 抽取状态 0=未抽取
        arrayListOf<Int>()
    }

    /**
     * 提示是否继续抽红包
     */
    private val continueCoinDialog by lazy {
        // The listener scans lotteryStatus in order and maps each 1-based position to its packet
        // view. It stops at the first 0, so each call draws at most one packet. If the list is
        // empty or has no 0, nothing is drawn.
        LotteryContinueCoinDialog(mContext = this).apply {
            // 继续时抽取第一个未抽取的红包
            rewardListener = {
                for (index in lotteryStatus.withIndex()) {
                    when (index.index + 1) {
                        1 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet1, this@LotteryRedPacketActivity)
                            break
                        }

                        2 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet2, this@LotteryRedPacketActivity)
                            break
                        }

                        3 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet3, this@LotteryRedPacketActivity)
                            break
                        }

                        4 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet4, this@LotteryRedPacketActivity)
                            break
                        }

                        5 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet5, this@LotteryRedPacketActivity)
                            break
                        }

                        6 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet6, this@LotteryRedPacketActivity)
                            break
                        }

                        7 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet7, this@LotteryRedPacketActivity)
                            break
                        }

                        8 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet8, this@LotteryRedPacketActivity)
                            break
                        }

                        9 -> if (index.value == 0) {
                            getLotteryCoin(index.index, packet9, this@LotteryRedPacketActivity)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 获得金币
     */
    private val obtainCoinDialog by lazy {
        // One dialog instance is shared by all packets; it is built on the first successful draw.
        LotteryObtainCoinDialog(mContext = this)
    }

    /**
     * These nine views are assigned in initView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var packet1: ImageView
    private lateinit var packet2: ImageView
    private lateinit var packet3: ImageView
    private lateinit var packet4: ImageView
    private lateinit var packet5: ImageView
    private lateinit var packet6: ImageView
    private lateinit var packet7: ImageView
    private lateinit var packet8: ImageView
    private lateinit var packet9: ImageView

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun onInitComplete() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lottery_red_packet
    }

    override fun initData() {
        launch {
            runCatching {
                // The status request is sent with no parameters.
                val params = hashMapOf<String, String>()
                val response = ApiClient
                    .apiService
                    .getRedPackageDailyDrawIndex(params)
                response.requireData()
            }.onSuccess {
                // Clearing first keeps the list at nine entries when initData runs again.
                lotteryStatus.clear()
                val drawStatus = ((it as Map<*, *>)["drawStatus"] as Number).toInt()
                // All nine packets get the same server value; drawStatus 0 gives nine zeros. On
                // failure the list is left as it was.
                repeat(9) { lotteryStatus.add(drawStatus) }
            }
        }
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(immersionBarFlag)
        immersionBar.init()

        // The views are assigned in order, so packetN is the Nth image and index N-1 in
        // lotteryStatus.
        packet1 = findViewById(R.id.must_packet_1_iv)
        packet2 = findViewById(R.id.must_packet_2_iv)
        packet3 = findViewById(R.id.must_packet_3_iv)
        packet4 = findViewById(R.id.must_packet_4_iv)
        packet5 = findViewById(R.id.must_packet_5_iv)
        packet6 = findViewById(R.id.must_packet_6_iv)
        packet7 = findViewById(R.id.must_packet_7_iv)
        packet8 = findViewById(R.id.must_packet_8_iv)
        packet9 = findViewById(R.id.must_packet_9_iv)

        // Each packet passes its zero-based position, which getLotteryCoin sends as position plus
        // one.
        packet1.click(2000L) {
            getLotteryCoin(0, packet1, this)
        }

        packet2.click(2000L) {
            getLotteryCoin(1, packet2, this)
        }

        packet3.click(2000L) {
            getLotteryCoin(2, packet3, this)
        }

        packet4.click(2000L) {
            getLotteryCoin(3, packet4, this)
        }

        packet5.click(2000L) {
            getLotteryCoin(4, packet5, this)
        }

        packet6.click(2000L) {
            getLotteryCoin(5, packet6, this)
        }

        packet7.click(2000L) {
            getLotteryCoin(6, packet7, this)
        }

        packet8.click(2000L) {
            getLotteryCoin(7, packet8, this)
        }

        packet9.click(2000L) {
            getLotteryCoin(8, packet9, this)
        }

        // 返回键
        findViewById<View>(R.id.must_back_any).click(2000L) {
            // The back control just closes the activity.
            finish()
        }
    }
}
