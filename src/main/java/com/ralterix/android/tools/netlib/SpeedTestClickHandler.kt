/*
 * Handles clicks on list item children and resets a speed-test screen, with `mode` deciding which
 * activity `activity` is cast to. Mode 0 treats it as a `RemoveObstaclesActivity` and opens a
 * dialog that rates an item's measured delay. Any other mode treats it as a
 * `TestSpeedLibActivity`, plays a loading animation in the clicked view, probes the item's URL and
 * writes the result back. `onSpeedTestState` casts to `NetWorkLibActivity` instead, so the
 * activity passed in must match the path used, or the cast throws `ClassCastException`.
 */
package com.ralterix.android.tools.netlib

import android.animation.ValueAnimator
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.common.SignalProbe
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import unnamed.DialogShowAnimListener
import unnamed.click

class SpeedTestClickHandler(
    val activity: BaseLibActivity<*>, val mode: Int
) : OnItemChildClickListener {

    fun onSpeedTestState(
        mustLocationPackages: ArrayList<*>, trafficStatsPackages: ArrayList<*>, showAd: Boolean
    ) {
        // Nothing happens unless `showAd` is true; the two package lists are not read.
        val ac = activity as NetWorkLibActivity
        if (showAd) {
            ac.findViewById<View>(R.id.must_test_name_tv).visibility = View.VISIBLE
            // The delay is zeroed together with the placeholder texts, so the screen shows no
            // result from an earlier run before the start button is clicked below.
            ac.lastDelay = 0L
            ac.findViewById<TextView>(R.id.must_network_delay_tv).text = "--"
            ac.findViewById<TextView>(R.id.must_download_speed_tv).text = "--/s"
            ac.findViewById<TextView>(R.id.must_upload_speed_tv).text = "--/s"
            ac.findViewById<TextView>(R.id.must_test_name_tv).text = "检测网络延时"
            ac.findViewById<View>(R.id.must_start_any).performClick() // its click runs SpeedTestController with the screen's callback
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (mode) {
            // 网络延时测试
            0 -> {
                val act = activity as RemoveObstaclesActivity
                when (view.id) {

                    R.id.tv_speed_desc_stv -> {

                        // The adapter's item at `position` must be a
                        // `RemoveObstaclesTestSpeedBean`, or this cast throws; `speed` is a `Long`
                        // compared against millisecond bounds below.
                        val speed = (adapter.data[position] as RemoveObstaclesTestSpeedBean).speed

                        val config = act.mConfig

                        val ad = Dialog(act, com.ralterix.android.tools.base.R.style.NewADDialogStyle)
                        // Inflating with a null parent means the root's layout params from XML are
                        // not applied until `setContentView` attaches it.
                        val dialog_view = LayoutInflater.from(act).inflate(R.layout.dialog_test_speed_desc, null)

                        // Each lookup may return null, which is why every use below goes through a
                        // safe call.
                        val descTv = dialog_view.findViewById<TextView>(R.id.must_dialog_title_tv)
                        val cancel = dialog_view.findViewById<View>(R.id.must_dialog_close_any)
                        val content1 = dialog_view.findViewById<TextView>(R.id.must_dialog_content1_tv)
                        val content2 = dialog_view.findViewById<TextView>(R.id.must_dialog_content2_tv)

                        // Pick title colour, title and description by the measured delay range
                        if (speed <= 30L) {
                            // The ranges leave no gaps between whole numbers, so every value lands
                            // in exactly one branch, and zero or negative values take this first
                            // one. For example, a speed of 45 takes the second branch: it fills
                            // `dialogString1` with "31~50ms" and uses `dialogString3` and level
                            // 2's colour and title.
                            descTv?.setTextColor(config.colorLevelNew1)
                            descTv?.setText(config.descLevel1)
                            content1?.setText(String.format(config.dialogString1, "0~30ms"))
                            content2?.setText(config.dialogString2)
                        } else if (speed in 31L..50L) {
                            descTv?.setTextColor(config.colorLevelNew2)
                            descTv?.setText(config.descLevel2)
                            content1?.setText(String.format(config.dialogString1, "31~50ms"))
                            content2?.setText(config.dialogString3)
                        } else if (speed in 51L..100L) {
                            descTv?.setTextColor(config.colorLevelNew3)
                            descTv?.setText(config.descLevel3)
                            content1?.setText(String.format(config.dialogString1, "51~100ms"))
                            content2?.setText(config.dialogString4)
                        } else if (speed in 101L..200L) {
                            descTv?.setTextColor(config.colorLevelNew4)
                            descTv?.setText(config.descLevel4)
                            content1?.setText(String.format(config.dialogString1, "101~200ms"))
                            content2?.setText(config.dialogString5)
                        } else if (speed in 201L..500L) {
                            descTv?.setTextColor(config.colorLevelNew5)
                            descTv?.setText(config.descLevel5)
                            content1?.setText(String.format(config.dialogString1, "201~500ms"))
                            content2?.setText(config.dialogString6)
                        } else {
                            descTv?.setTextColor(config.colorLevelNew6)
                            descTv?.setText(config.descLevel6)
                            content1?.setText(String.format(config.dialogString1, ">500ms"))
                            content2?.setText(config.dialogString7)
                        }

                        // The close view is the dialog's own way out, because touching outside is
                        // disabled further down.
                        cancel?.click(2000L) { ad.dismiss() }

                        // The content is set before `show`, so the show listener sees the
                        // filled-in view.
                        ad.setContentView(dialog_view)
                        ad.setOnShowListener(DialogShowAnimListener(4, ad))
                        ad.setCanceledOnTouchOutside(false)
                        ad.show()
                    }

                }
            }

            // 手机测速
            else -> {
                val act = activity as TestSpeedLibActivity
                // Show the loading animation while the item is being measured
                val lottieView = view.findViewById<LottieAnimationView>(R.id.must_lottie_animation_view)
                // The animation view is looked up only inside the clicked child view, so nothing
                // animates if that child doesn't contain it.
                if (lottieView != null) {
                    lottieView.visibility = View.VISIBLE
                    lottieView.repeatCount = ValueAnimator.INFINITE
                    lottieView.playAnimation()
                }
                val speedTv = view.findViewById<TextView>(R.id.must_speed_tv)
                // `INVISIBLE` keeps the text's layout space while the probe runs, unlike the
                // animation, which is set to `GONE` when the result arrives.
                if (speedTv != null) speedTv.visibility = View.INVISIBLE
                // The URL comes from the activity's `speedItems` at the same position as the
                // adapter row, so the two lists must stay in the same order.
                SignalProbe.measure(
                    act.speedItems[position].url,
                    1,
                ) { delay ->
                    lottieView?.visibility = View.GONE
                    speedTv?.visibility = View.VISIBLE
                    // A negative delay means no answer and shows the timeout text; a delay of 87
                    // shows "87ms".
                    speedTv?.text = if (delay < 0) "超时" else "${delay}ms"
                }
            }
        }
    }

}
