/*
 * Runs a daily red-packet flip game. Six packet images and a chances counter are shown. On each
 * resume, getPrizeInfo asks the server for the day's counts and stores the remaining chances. A
 * packet tap goes through lotteryPacket, which checks the isLotteryRunning lock and the chance
 * count, then plays the flip animation. After a delay, onLotteryFinished decrements the count and
 * records the flip with addPrizeTab. The video button and the third coin dialog raise the daily
 * task count and refresh it shortly after.
 */
package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData as unwrapResponse
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import unnamed.DialogOnShowListener
import unnamed.ToastUtils3
import kotlinx.coroutines.launch as launchWithDispatcher
import unnamed.click as onClick

class FlipRedPacketFragment : BaseFragment<BaseViewModel<*>>() {

    private val doubleSecret = ""
    private var packetImage1: ImageView? = null //一号红包
    private var packetImage2: ImageView? = null //二号红包
    private var packetImage3: ImageView? = null //三号红包
    private var packetImage4: ImageView? = null //四号红包
    private var packetImage5: ImageView? = null //五号红包
    private var packetImage6: ImageView? = null //六号红包
    private var cardNumsText: TextView? = null     // 今日剩余次数
    /**
     * Set from the server in getPrizeInfo and lowered locally in onLotteryFinished. lotteryPacket
     * treats zero or a negative value as no chances left.
     */
    private var remainingChances: Int = 0
    /**
     * Stays true from the tap until the addPrizeTab call returns, so taps on any packet during the
     * animation delay and the network call are ignored.
     */
    private var isLotteryRunning: Boolean = false  //防重复选择
    /**
     * Built on first use. Its listener closes the dialog first, then posts doublePointSecret to
     * receiveDoublePoint off the main thread.
     */
    private val flipCardCoinDialog by lazy {
        FlipCardCoinHolder(this, 1).apply {
            this.dialogListener = {
                dialog.dismiss()
                launchWithDispatcher(CoroutineDispatchers.IO) {
                    // runCatching catches any network error, and the dialog is already dismissed,
                    // so a failure here is reported with a toast.
                    runCatching {
                        val params = HashMap<String, String>()
                        params["doublePointSecret"] = doubleSecret
                        ApiClient.apiService.receiveDoublePoint(params).unwrapResponse()
                    }.onFailure {
                        // The toast is posted back to the main dispatcher because the failure is
                        // handled on the IO coroutine.
                        launchWithDispatcher(CoroutineDispatchers.Main) {
                            ToastUtils3.showToast("领取失败，请稍后重试")
                        }
                    }
                }
            }
        }
    }
    private val flipTwoCardCoinDialog by lazy {
        FlipCardCoinHolder(this, 2)
    }
    private val flipThreeCardCoinDialog by lazy {
        // Its listener does the same as the video button: it raises the daily task count with type
        // 0, then reloads the counts.
        FlipCardCoinHolder(this, 3).apply {
            this.dialogListener = {
                dialog.dismiss()
                launchWithDispatcher(CoroutineDispatchers.IO) {
                    runCatching {
                        val params = HashMap<String, String>()
                        params["type"] = "0"
                        ApiClient.apiService.addDailyTaskCount(params).unwrapResponse()
                    }
                }
                launchWithDispatcher {
                    // The reload runs in its own coroutine and is not chained to the IO request.
                    // It just waits 500 ms before asking for the counts again.
                    delay(500)
                    getPrizeInfo()
                }

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_flip_red_packet

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(statusBarColor)
            .init()
        // All lookups go through the fragment's root view. If that view is null, every field stays
        // null and none of the click handlers below are attached.
        packetImage1 = view?.findViewById(R.id.must_packet_1_iv); //一号红包
        packetImage2 = view?.findViewById(R.id.must_packet_2_iv) //二号红包
        packetImage3 = view?.findViewById(R.id.must_packet_3_iv) //三号红包
        packetImage4 = view?.findViewById(R.id.must_packet_4_iv) //四号红包
        packetImage5 = view?.findViewById(R.id.must_packet_5_iv) //五号红包
        packetImage6 = view?.findViewById(R.id.must_packet_6_iv)
        cardNumsText =
            view?.findViewById(R.id.must_card_nums)// 今日剩余翻卡次数
        val tvGodNum: ShapeLinearLayout? =
            view?.findViewById(R.id.must_get_nums)

        // Every packet uses the same handler and passes its own view, so the flip animation plays
        // on the packet that was tapped.
        packetImage1?.onClick(2 * 1000L) {
            //一号红包
            lotteryPacket(packetImage1!!)
        }
        packetImage2?.onClick(2 * 1000L) {
            //二号红包
            lotteryPacket(packetImage2!!)
        }
        packetImage3?.onClick(2 * 1000L) {
            //三号红包
            lotteryPacket(packetImage3!!)
        }
        packetImage4?.onClick(2 * 1000L) {
            //四号红包
            lotteryPacket(packetImage4!!)
        }
        packetImage5?.onClick(2 * 1000L) {
            lotteryPacket(packetImage5!!)
        }
        packetImage6?.onClick(2 * 1000L) {
            lotteryPacket(packetImage6!!)
        }
        val mustPlayRewardVideoAny: ShapeLinearLayout? =
            view?.findViewById(R.id.must_play_reward_video_any)
        // Raises the daily task count with type 0, then refreshes the chances after 500 ms, in the
        // same way as the third coin dialog.
        mustPlayRewardVideoAny?.onClick(2 * 1000L) {
            //查看视频获取次数
            launchWithDispatcher(CoroutineDispatchers.IO) {
                runCatching {
                    val params = HashMap<String, String>()
                    params["type"] = "0"
                    ApiClient.apiService.addDailyTaskCount(params).unwrapResponse()
                }
            }
            launchWithDispatcher {
                delay(500)
                getPrizeInfo()
            }
        }
        val mustNoticeTv: TextView? = view?.findViewById(R.id.must_notice_tv)
        mustNoticeTv?.onClick(2 * 1000L) {
            // A new rule dialog is inflated on each tap. Both the close icon and the top frame
            // dismiss it.
            val dialog = Dialog(requireActivity(), R.style.DialogStyle)
            val inflater: LayoutInflater = LayoutInflater.from(requireActivity())
            val view: View = inflater.inflate(R.layout.dialog_sign_flip_rule, null)
            val ivRuleClose: ImageView? = view.findViewById(R.id.must_rule_close)
            val topSign: FrameLayout? = view.findViewById(R.id.must_top_sign)
            ivRuleClose?.onClick(2 * 1000L) { dialog.dismiss() }
            topSign?.onClick(2 * 1000L) { dialog.dismiss() }

            dialog.setContentView(view)
            dialog.setOnShowListener(DialogOnShowListener(1, dialog))
            //使得点击对话框外部不消失对话框
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the counts every time the fragment comes back to the foreground, so the chances
        // label follows the server.
        getPrizeInfo()
    }

    override fun initDataObserver() {
    }

    private fun getPrizeInfo() {
        launchWithDispatcher(CoroutineDispatchers.IO) {
            runCatching {
                val params = HashMap<String, String>()
                ApiClient.apiService.getPrizeInfo(params).unwrapResponse()
            }.onSuccess { // the chances the packets read: flips earned by videos today less flips made
                val info = it as Map<*, *>
                // Remaining chances are dailyTaskCount minus prizeCount. For example, 3 and 1 give
                // 2 chances.
                val chances = (info["dailyTaskCount"] as Number).toInt() - (info["prizeCount"] as Number).toInt()
                // The field and the label are written on the main dispatcher, because this
                // callback runs on IO.
                launchWithDispatcher(CoroutineDispatchers.Main) {
                    remainingChances = chances
                    cardNumsText?.text = "今日剩余次数:$remainingChances"
                }
            }
        }
    }

    private fun lotteryPacket(packetImageView: ImageView) {
        if (!isLotteryRunning) {
            isLotteryRunning = true // 设置为抽奖状态为进行中
            // When there are no chances, the lock is released right away after the toast, so a
            // later tap can try again.
            if (remainingChances > 0) {
                playFlipAnimation(packetImageView) // 播放红包翻转动画

                launchWithDispatcher {
                    // The 1500 ms wait equals the rotation's duration. The whole animation set
                    // runs 1000 + 1500 = 2500 ms.
                    delay(1500) // 给动画一些时间完成
                    onLotteryFinished()
                }
            } else {
                ToastUtils3.showToast("今日翻卡次数已用完，请明天再来！")
                isLotteryRunning = false // 次数不足，释放锁
            }
        }
    }

    /**
     * First moves the view from 300 px above its current translationY back down to it over 1000
     * ms. Then it spins the view a full turn around the vertical axis over 1500 ms.
     */
    private fun playFlipAnimation(packetImageView: ImageView) {
        // 从上方落回原位
        val packetFlipReturnAnim =
            ObjectAnimator.ofFloat(
                packetImageView,
                "translationY",
                -300f,
                packetImageView.translationY
            )
                .apply { duration = 1000 }

        // 水平翻转的360度旋转动画
        val packetRotationAnim =
            ObjectAnimator.ofFloat(packetImageView, "rotationY", 0f, 360f).apply {
                duration = 1500
            }

        // 创建动画集合来顺次播放动画
        val packetFlipAnimSet = AnimatorSet().apply {
            // before() chains the two animators, so the rotation starts only when the drop ends.
            play(packetFlipReturnAnim).before(packetRotationAnim) // 落回原位后再进行水平翻转
            start() // 启动动画
        }
    }

    /**
     * The local decrement updates the label at once, without waiting for the server. For example,
     * 2 chances become 1.
     */
    private fun onLotteryFinished() {
        // 抽奖结束后，递减抽奖次数
        remainingChances--

        cardNumsText?.text = "今日剩余次数:$remainingChances"

        // 重新获取翻卡次数
        launchWithDispatcher(CoroutineDispatchers.IO) {
            runCatching {
                val params = HashMap<String, String>()
                params["type"] = "0"
                ApiClient.apiService.addPrizeTab(params).unwrapResponse()
            }.onSuccess {
                // The lock is released on both success and failure, so a failed addPrizeTab call
                // does not leave the packets unresponsive.
                isLotteryRunning = false // 释放抽奖锁
            }.onFailure {
                isLotteryRunning = false // 释放抽奖锁
            }
        }
    }

}
