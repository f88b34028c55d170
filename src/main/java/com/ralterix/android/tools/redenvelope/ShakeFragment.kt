/*
 * A shake-to-win screen that loads today's chances from the server and opens a reward dialog when
 * the user shakes the phone or taps the left panel. onResume registers the accelerometer listener
 * and reloads the counts, and onPause unregisters it. Each count response rewires the panel's tap
 * to the shake dialog, the video reward or nothing, depending on the returned status. The
 * isShaking flag is shared by the sensor callback, the dialog buttons and the reward request
 * callbacks, so only one dialog is open at a time.
 */
package com.ralterix.android.tools.redenvelope

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.allen.library.shape.ShapeLinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData

import kotlin.math.abs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import unnamed.DialogButtonListener2
import unnamed.DialogOnShowListener
import unnamed.ToastUtils3
import unnamed.ViewPulseAnimator
import unnamed.click

@Suppress("DEPRECATION")
class ShakeFragment : BaseFragment<BaseViewModel<*>>(), SensorEventListener {

    /**
     * Its click action is replaced on every loadShakeInfo success, so the handler set in initView
     * only lasts until the first response arrives.
     */
    private lateinit var llLeft:LinearLayoutCompat

    private lateinit var tvRule: TextView

    private val sensorManager by lazy { requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager }


    /**
     * Set when the dialog opens and cleared by the close button or when the reward request
     * finishes; while it is true, sensor events and further dialog requests are ignored.
     */
    private var isShaking = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_shake
    }

    override fun initView() {

        val tvTitle = requireView().findViewById<TextView>(R.id.tv_left_time)
        val tvContent = requireView().findViewById<TextView>(R.id.tv_gold)
        tvRule = requireView().findViewById(R.id.tv_rule)
        val tvGo = requireView().findViewById<TextView>(R.id.tv_go)
        val slGo = requireView().findViewById<ShapeLinearLayout>(R.id.sl_go)
        val ivBanner = requireView().findViewById<View>(R.id.iv_ad)
        val ivGift = requireView().findViewById<View>(R.id.iv_ad_1)

        llLeft = requireView().findViewById<LinearLayoutCompat>(R.id.ll_left)
        val flAd = requireView().findViewById<FrameLayout>(R.id.fl_ad)

        val statusBarHelper = ImmersionBar.with(this)
        statusBarHelper.titleBar(R.id.tv_rule)
        statusBarHelper.titleBar(R.id.tv_rule)
        statusBarHelper.init()

        tvRule.click(2000L) {
            RedEnvelopeDialogs.show(requireActivity())
        }

        llLeft.click(2000L) {
            showShakeDialog()
        }

        loadShakeInfo()
    }

    override fun initDataObserver() {
        
    }
    
    /**
     * Runs the request in a coroutine, and requireData unwraps the response before the status
     * branches; view lookups go through view?, so they are skipped once the fragment's view is
     * gone.
     */
    private fun loadShakeInfo(){
        launch {
            runCatching {
                ApiClient.apiService.getShakeInfo(hashMapOf()).requireData()
            }.onSuccess {
                val tvGold = view?.findViewById<TextView>(R.id.tv_gold)
                // 0可用 1广告次数可用 2已用完
                when (it.status) {
                    0 -> {
                        tvGold?.text = "摇一摇领金币"
                        view?.findViewById<View>(R.id.iv_ad)?.visibility = View.GONE
                        llLeft.click(2000L) { showShakeDialog() }
                    }
                    1 -> {
                        tvGold?.text = "看视频得次数"
                        view?.findViewById<View>(R.id.iv_ad)?.visibility = View.VISIBLE
                        llLeft.click(2000L) { seeVideo() }
                    }
                    2 -> {
                        tvGold?.text = "今日次数已用完"
                        view?.findViewById<View>(R.id.iv_ad)?.visibility = View.GONE
                        llLeft.click(2000L) {}
                    }
                }
                // Rebound on each load; a tap only starts the video reward when videoStatus is 0,
                // otherwise it does nothing.
                view?.findViewById<View>(R.id.sl_go)?.click(2000L) { _ -> if (it.videoStatus == 0) seeVideo() }
                if (it.videoCount == 0) {
                    view?.findViewById<TextView>(R.id.tv_go)?.text = "明天继续"
                    view?.findViewById<View>(R.id.iv_ad_1)?.visibility = View.GONE
                }
                view?.findViewById<TextView>(R.id.tv_left_time)?.text = "剩余${it.count}次机会"
            }.onFailure {
                // Cancellation is not toasted, so leaving the screen while a request is running
                // shows no error.
                if (it !is CancellationException) ToastUtils3.show(it.message)
            }
        }
    }

    /** 看视频得次数: the server adds a chance, then the counts are read again. */
    private fun seeVideo() {
        launch {
            runCatching {
                ApiClient.apiService.redPacketSeeVideo(hashMapOf()).requireData()
            }.onSuccess {
                ToastUtils3.show("领取额外次数成功~")
                // Reloading after success updates the remaining count and the panel's tap action
                // for the new status.
                loadShakeInfo()
            }.onFailure {
                ToastUtils3.show(it.message)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so no accelerometer events arrive while the
        // fragment is paused.
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()

        val gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager
            .registerListener(
                this,
                gravitySensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        // Refreshes the counts each time the fragment returns to the foreground, as well as on
        // first display.
        loadShakeInfo()
    }


    companion object {
        const val INITIAL_STATE = 0
    }

    private fun showShakeDialog() {
        // Reached both from a tap on the left panel and from a shake, so the guard stops a second
        // dialog from stacking.
        if (isShaking) {
            return
        }
        isShaking = true
        val context = requireContext()
        val dialog = Dialog(context, R.style.DialogStyle)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_shake, null)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(DialogButtonListener2({ isShaking = false },dialog, 6))
        // The reward request clears isShaking on success and on failure, so shaking works again
        // either way; success also reloads the counts.
        view.findViewById<View>(R.id.iv_open).setOnClickListener(DialogButtonListener2({
            launch {
                runCatching {
                    ApiClient.apiService.getRedPacketReward(hashMapOf()).requireData()
                }.onSuccess {
                    ToastUtils3.show("恭喜获得${it.receivePoint}金币")
                    isShaking = false
                    loadShakeInfo()
                }.onFailure {
                    isShaking = false
                    ToastUtils3.show(it.message)
                }

            }
        },dialog, 7))
        ViewPulseAnimator.start(view.findViewById(R.id.iv_open))
        dialog.setContentView(view)
        dialog.setOnShowListener(DialogOnShowListener(2,dialog))
        dialog.setCanceledOnTouchOutside(false)
        // With outside touch and back cancelling off, the two buttons are the only ways to dismiss
        // the dialog and clear isShaking.
        dialog.setCancelable(false)
        dialog.show()
    }


    @SuppressLint("SensorTimestamp")
    override fun onSensorChanged(event: SensorEvent?) {
        if (isShaking) {
            return
        }
        // A null event falls back to zeros, which stay below the threshold, so nothing happens.
        val values = event?.values ?: FloatArray(4)
        val x = abs(values[0])
        val y = abs(values[1])
        val z = abs(values[2])

        // Accelerometer values are in m/s² and include gravity, so a phone at rest reads about 9.8
        // on one axis. A single axis must pass 19, roughly twice gravity: for example, x = -20.5
        // gives abs 20.5 > 19 and opens the dialog.
        if (x > 19 || y > 19 || z > 19) {
            //摇一摇时的操作
            showShakeDialog()
        }
    }
    
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
