/*
 * Runs a daily shake-for-reward screen: an accelerometer shake or a tap on the left button opens a
 * red-packet dialog, and opening it asks the server for a reward that is shown in a single or
 * double reward dialog. initShakeInfo loads the remaining shake and video counts from the server
 * and, on the main thread, sets the labels and decides what each of the two buttons does. The
 * shared shaking flag stops a second dialog from opening and is cleared only by the dialog's close
 * path, a reward dialog button, or a failed or rejected request. The sensor listener is registered
 * in onResume and removed in onPause, and each resume reloads the counts.
 */
package com.alrafen.news.ui.tab

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.allen.library.shape.ShapeLinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdManager
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.redenvelope.RedEnvelopeDialogs
import com.alrafen.news.R
import com.alrafen.news.net.getApi
import unnamed.ShakeAnimator
import unnamed.ToastUtils2
import unnamed.setThrottleClick
import com.alrafen.news.util.showDoubleShakeRewardDialog
import com.alrafen.news.util.showShakeRewardDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.gujun.android.span.span
import kotlin.math.abs

/**
 * Acts as its own accelerometer listener, so the registration in onResume and the removal in
 * onPause both pass this fragment.
 */
class HotShakeFragment : BaseFragment<BaseViewModel<*>>(), SensorEventListener {

    /**
     * Lazy, so the system service is first looked up in onResume; requireActivity throws if the
     * fragment is not attached at that moment.
     */
    private val sensorManager: SensorManager by lazy {
        requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    /**
     * True from the moment shake() starts until a dialog button, the close icon or a request
     * failure resets it; both shake() and onSensorChanged return early while it is set.
     */
    private var shaking = false

    private lateinit var tvLeftTime: TextView
    private lateinit var tvShake: TextView
    private lateinit var tvRule: TextView
    private lateinit var tvGo: TextView
    private lateinit var llGo: ShapeLinearLayout
    private lateinit var ivAd: View
    private lateinit var ivAd1: View
    private lateinit var llLeft: LinearLayoutCompat
    private lateinit var llAd: FrameLayout

    override fun getLayoutId(): Int = R.layout.fragment_shake

    /**
     * Looks up the views from the inflated layout, so it must run before initShakeInfo, which
     * writes to these lateinit fields.
     */
    override fun initView() {
        tvLeftTime = requireView().findViewById(R.id.tv_left_time)
        tvShake = requireView().findViewById(R.id.tv_gold)
        tvRule = requireView().findViewById(R.id.tv_rule)
        tvGo = requireView().findViewById(R.id.tv_go)
        llGo = requireView().findViewById(R.id.sl_go)
        ivAd = requireView().findViewById(R.id.iv_ad)
        ivAd1 = requireView().findViewById(R.id.iv_ad_1)
        llLeft = requireView().findViewById(R.id.ll_left)
        llAd = requireView().findViewById(R.id.fl_ad)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        ImmersionBar.with(this).apply {
            titleBar(R.id.tv_rule)
            titleBar(R.id.tv_rule)
            fitsSystemWindows(true)
            init()
        }
        // The 2000 ms throttle is applied to every button on this screen, which limits repeated
        // taps on each one.
        tvRule.setThrottleClick(2000L) {
            RedEnvelopeDialogs.show(requireActivity())
        }
        // Default action for the left button; initShakeInfo may later pass it a different action
        // depending on the server status.
        llLeft.setThrottleClick(2000L) {
            shake()
        }
        initShakeInfo()
        // Loads an ad into the fl_ad container independently of the shake info request.
        AdManager.loadAd(requireActivity(), llAd)
    }

    /**
     * Fetches on the IO dispatcher and switches to Main before touching any view. A response whose
     * code is not 200, or a thrown exception, which runCatching catches with no onFailure branch,
     * leaves the screen unchanged.
     */
    private fun initShakeInfo() {
        launch(Dispatchers.IO) {
            kotlin.runCatching {
                getApi().getShakeInfo(HashMap())
            }.onSuccess {
                if (it.code == 200) {
                    withContext(Dispatchers.Main) {
                        // The data!! dereferences throw if a 200 response carries no data; that
                        // exception happens inside onSuccess and is not caught by the runCatching
                        // above.
                        when (it.data!!.status) {
                            //0可用 1广告次数可用 2已用完
                            0 -> {
                                tvShake.text = "摇一摇领金币"
                                ivAd.visibility = View.GONE
                                // Status 0 hides the ad badge and makes the left button start a
                                // shake.
                                llLeft.setThrottleClick(2000L) {
                                    shake()
                                }
                            }
                            1 -> {
                                tvShake.text = "看视频得次数"
                                ivAd.visibility = View.VISIBLE
                                llLeft.setThrottleClick(2000L) {
                                    // Status 1 makes the left button play a reward ad; after it is
                                    // watched, addShakeCount is called and a 200 reply triggers
                                    // initShakeInfo, which reloads the counts so the button can
                                    // move back to status 0.
                                    AdManager.showRewardAd(requireActivity(), onAdWatched = {
                                        this@HotShakeFragment.launch(Dispatchers.IO) {
                                            kotlin.runCatching {
                                                getApi().addShakeCount(HashMap())
                                            }.onSuccess {
                                                if (it.code == 200) {
                                                    withContext(Dispatchers.IO) {
                                                        initShakeInfo()
                                                        ToastUtils2.show("领取额外次数成功~")
                                                    }
                                                } else {
                                                    ToastUtils2.show(it.msg)
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                            2 -> {
                                tvGo.text = "明天继续"
                                tvShake.text = "今日次数已用完"
                                // Status 2 passes empty actions to both buttons and switches the
                                // left button to the ic_shake_button_0 background.
                                llLeft.setThrottleClick(2000L) {

                                }
                                llGo.setThrottleClick(2000L) {

                                }
                                llLeft.setBackgroundResource(R.drawable.ic_shake_button_0)
                                ivAd.visibility = View.GONE
                            }
                        }
                        // Runs after the status branch, so with status 2 and videoStatus 0 the
                        // llGo action set just above is followed by the reward-ad action here.
                        if (it.data!!.videoStatus == 0) {
                            llGo.setThrottleClick(2000L) {
                                AdManager.showRewardAd(requireActivity(), onAdWatched = {
                                    this@HotShakeFragment.launch(Dispatchers.IO) {
                                        kotlin.runCatching {
                                            // Same ad-then-addShakeCount flow as the status 1
                                            // branch, started from the lower button instead of the
                                            // left one.
                                            getApi().addShakeCount(HashMap())
                                        }.onSuccess {
                                            if (it.code == 200) {
                                                withContext(Dispatchers.IO) {
                                                    initShakeInfo()
                                                    ToastUtils2.show("领取额外次数成功~")
                                                }
                                            } else {
                                                ToastUtils2.show(it.msg)
                                            }
                                        }
                                    }
                                })
                            }
                        }
                        // Builds one styled text: plain prefix, the count padded with spaces in
                        // its own color, then plain suffix; for a count of 3 the middle span is "
                        // 3 ".
                        tvLeftTime.text = span {
                            +"剩余"
                            span(" ${it.data!!.count} ") {
                                textColor = Color.parseColor("#EE3530")
                            }
                            +"次机会"
                        }
                        // Checked last, so when videoCount is 0 its greyed shape and empty action
                        // come after the videoStatus branch and are the final settings for llGo.
                        if (it.data!!.videoCount == 0) {
                            tvGo.text = "明天继续"
                            ivAd1.visibility = View.GONE
                            llGo.shapeBuilder?.apply {
                                setShapeSolidColor(Color.parseColor("#D3D3D3"))
                                setShapeStrokeColor(Color.parseColor("#949494"))
                                into(llGo)
                            }
                            llGo.setThrottleClick(2000L) {

                            }
                        }
                    }
                }
            }
        }

    }

    override fun initDataObserver() {

    }

    /**
     * The guard and the flag assignment happen before any dialog is built, so a sensor event
     * arriving while the dialog is being set up returns early.
     */
    private fun shake() {
        if (shaking) return
        shaking = true
        val context = requireContext()
        // Runs only from the open icon: it requests the red-packet reward and picks a dialog by
        // accessDoublePoint, clearing shaking on a non-200 code or an exception.
        val onOpen: () -> Unit = {
            launch(Dispatchers.IO) {
                kotlin.runCatching {
                    getApi().getRedPacketReward(HashMap())
                }.onSuccess {
                    if (it.code == 200) {
                        withContext(Dispatchers.Main) {
                            //1双倍 0单倍
                            if (it.data!!.accessDoublePoint != 1) {
                                // Single reward dialog; the left button also reloads the counts,
                                // while either button clears shaking.
                                requireActivity().showShakeRewardDialog(
                                    this@HotShakeFragment,
                                    it.data!!.receivePoint.toString(),
                                    it.data!!.point.toString(),
                                    it.data!!.money.toString(),
                                    onLeftClick = {
                                        initShakeInfo()
                                        shaking = false
                                    },
                                    onRightClick = {
                                        shaking = false
                                    }
                                )
                            } else {
                                // Double reward dialog: the right button clears shaking and
                                // reloads; the left button reloads and then claims the doubled
                                // amount.
                                requireActivity().showDoubleShakeRewardDialog(
                                    this@HotShakeFragment,
                                    it.data!!.receivePoint.toString(),
                                    it.data!!.point.toString(),
                                    it.data!!.money.toString(),
                                    onLeftClick = {
                                        initShakeInfo()
                                        val doublePointSecret = it.data!!.doublePointSecret
                                        this@HotShakeFragment.launch(Dispatchers.IO) {
                                            // doublePointSecret was read from the first reward
                                            // response before this coroutine starts, because
                                            // inside onSuccess below, it refers to the
                                            // receiveDoublePoint response.
                                            kotlin.runCatching {
                                                getApi().receiveDoublePoint(
                                                    HashMap<String, String>().apply {
                                                        put(
                                                            "doublePointSecret",
                                                            doublePointSecret
                                                        )
                                                    }
                                                )
                                            }.onSuccess {
                                                if (it.code == 200) {
                                                    withContext(Dispatchers.Main) {
                                                        // Shows the result of the doubled claim in the
                                                        // single reward dialog, whose buttons clear shaking
                                                        // as before.
                                                        requireActivity().showShakeRewardDialog(
                                                            this@HotShakeFragment,
                                                            it.data!!.receivePoint.toString(),
                                                            it.data!!.point.toString(),
                                                            it.data!!.money.toString(),
                                                            onLeftClick = {
                                                                initShakeInfo()
                                                                shaking = false
                                                            },
                                                            onRightClick = {
                                                                shaking = false
                                                            }
                                                        )
                                                    }
                                                } else {
                                                    // A rejected claim shows the server message and
                                                    // clears shaking so another shake can start.
                                                    shaking = false
                                                    ToastUtils2.show(it.msg)
                                                }
                                            }.onFailure {
                                                // A thrown error only clears shaking; no message is
                                                // shown.
                                                shaking = false
                                            }
                                        }
                                    },
                                    onRightClick = {
                                        shaking = false
                                        initShakeInfo()
                                    }
                                )
                            }
                        }
                    } else {
                        // A non-200 reward reply shows the server message and ends the shake.
                        shaking = false
                        ToastUtils2.show(it.msg)
                    }
                }.onFailure {
                    shaking = false
                }
            }
        }
        // The close icon gives no reward, so it only clears the flag.
        val onClose: () -> Unit = {
            shaking = false
        }
        val dialog = Dialog(context, R.style.DialogStyle)
        // Inflated without a parent; the dialog window's size is set separately in the show
        // listener.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_shake, null)
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        // Each icon dismisses the dialog before running its callback, so the reward dialogs opened
        // by onOpen never stack on top of it.
        view.findViewById<View>(R.id.iv_open).setOnClickListener {
            dialog.dismiss()
            onOpen()
        }
        // Animates only the open icon.
        ShakeAnimator.start(view.findViewById<View>(R.id.iv_open))
        dialog.setContentView(view)
        // Sets the window to full width and content height when the dialog is shown.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // With outside touch and back disabled, the dialog can only end through one of the two
        // icons, which keeps shaking from staying true after a silent dismissal.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_FASTEST delivers events as fast as the sensor allows; every event passes
        // through the shaking check in onSensorChanged.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_FASTEST
        )
        // On first display this runs after the call in initView, so the info is requested twice;
        // later resumes refresh the counts after returning from ads or other screens.
        initShakeInfo()
    }

    override fun onPause() {
        super.onPause()
        // Removes the accelerometer listener added in onResume, so a paused fragment does not
        // receive sensor events.
        sensorManager.unregisterListener(this)
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Only the absolute value on each axis is compared. For example, x = -20.5 gives 20.5, which
     * passes the threshold and calls shake(), while readings of 12, 9 and 18 on the three axes do
     * not.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (shaking) return
        // A null event falls back to all zeros, which never passes the threshold.
        val values = event?.values ?: floatArrayOf(0f, 0f, 0f, 0f)
        val x = abs(values[0])
        val y = abs(values[1])
        val z = abs(values[2])
        // A shake is any axis exceeding 19 m/s²
        if (x > 19f || y > 19f || z > 19f) {
            shake()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
