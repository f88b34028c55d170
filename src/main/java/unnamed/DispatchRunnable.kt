/*
 * Runs one of a fixed set of deferred actions on a target object, chosen by the taskId given at
 * construction, so one Runnable type can be posted to handlers or executors for many jobs. Each
 * branch casts target to the type its action needs, so a taskId paired with the wrong target type
 * throws ClassCastException when run. Ids without their own branch, such as 9 and 15, reach the
 * last branch and treat target as a DisplayMode.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtDefaultView
import com.bytedance.awemeopen.apps.framework.feed.desc.MentionTextView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.alrafen.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.alrafen.news.databinding.ActivityTeenageLockScreenBinding
import com.alrafen.news.databinding.ActivityTeenagePasswordBinding
import com.alrafen.news.teenage.TeenageLockScreenActivity
import com.alrafen.news.teenage.TeenagePasswordActivity
import com.alrafen.news.weight.CirclePercentView
import com.alrafen.news.weight.GuaGuaView
import com.alrafen.news.weight.RippleView
import com.alrafen.news.weight.SmoothCheckBox
import com.ss.ttvideoengine.TTVideoEnginePool
import com.ss.ttvideoengine.strategy.utils.BufferCheckUtil
import com.ss.ttvideoengine.utils.DisplayMode
import java.io.InputStream
import java.util.ArrayList
import java.util.zip.ZipInputStream

class DispatchRunnable(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> Carousel.RANI2zTy(target as Carousel)
            1 -> DefaultSpecialEffectsController.QIyHVVD9N(target as ArrayList<*>)
            2 -> Fragment.DbXmLKN(target as Fragment)
            3 -> {
                // Ids 3 and 4 both close a stream quietly; 4 differs only in requiring a
                // ZipInputStream.
                val inputStream = target as InputStream
                StreamUtils.closeQuietly(inputStream)
            }

            4 -> {
                val zipInputStream = target as ZipInputStream
                StreamUtils.closeQuietly(zipInputStream)
            }

            5 -> (target as AsyncWorker).runTask()
            6 -> (target as DmtDefaultView).a()
            7 -> MentionTextView.b.RANI2zTy(target as MentionTextView.b)
            8 -> CarouselLayoutManager.MFA1Nj(target as CarouselLayoutManager)
            10 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            11 -> (target as CallbackHolder).callback.trigger()
            12 -> RecommendVideoFragment.stopRefreshing(target as RecommendVideoFragment)
            13 -> {
                val activity = target as TeenageLockScreenActivity
                // Ids 13 and 14 raise the soft keyboard for the inputEdit field of their screen's
                // binding; SHOW_IMPLICIT marks the request as not explicitly made by the user.
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput((activity.getBinding() as ActivityTeenageLockScreenBinding).inputEdit,
                    InputMethodManager.SHOW_IMPLICIT)
            }

            14 -> {
                val activity = target as TeenagePasswordActivity
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput((activity.getBinding() as ActivityTeenagePasswordBinding).inputEdit,
                    InputMethodManager.SHOW_IMPLICIT)
            }

            16 -> (target as LinearLayout).setVisibility(View.VISIBLE)
            17 -> {
                // Animate the percentage, slowing down every 20 steps
                val view = target as CirclePercentView
                // This branch sleeps between steps, so it must run off the main thread, and
                // postInvalidate lets the view redraw from there. The delay starts at 3 ms and
                // grows by 2 ms every 20 steps. With maxProgress 100, steps 0-19 wait 3 ms, 20-39
                // wait 5 ms and so on up to 11 ms for steps 80-99, about 700 ms in all. The last
                // value set is maxProgress - 1.
                var span = 1
                var i = 0
                while (i < view.maxProgress) {
                    if (i % 20 == 0) span = span + 2
                    try {
                        Thread.sleep(span.toLong())
                    } catch (e: InterruptedException) {
                        // An interrupt is only printed and the loop goes on, so the animation is
                        // not cut short.
                        e.printStackTrace()
                    }
                    view.progress = i
                    view.postInvalidate()
                    i++
                }
            }

            18 -> {
                // target here is a wrapper whose own target is the GuaGuaView; nothing happens
                // when that view has no listener.
                val available = ((target as TaskRunnable3).target as GuaGuaView).listener
                if (available != null) {
                    val guaGuaListener = available as GuaGuaListener
                    val activity = guaGuaListener.activity
                    // Listener type 0 sets the activity's primaryScratched flag, and every other
                    // type sets secondaryScratched.
                    when (guaGuaListener.type) {
                        0 -> activity.primaryScratched = true
                        else -> activity.secondaryScratched = true
                    }
                }
            }

            19 -> (target as RippleView).invalidate()
            20 -> (target as SmoothCheckBox).stateUpdater.update()
            21 -> (target as MediaCodec).start()
            22 -> (target as TTVideoEnginePool).doReleaseCoreEnginesAndCodecAsync()
            23 -> BufferCheckUtil.RANI2zTy(target as BufferCheckUtil)
            else -> DisplayMode.RANI2zTy(target as DisplayMode)
        }
    }
}
