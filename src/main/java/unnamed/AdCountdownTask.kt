/*
 * Timer task for the ad screen: each run posts one CountdownTickRunnable to the UI thread, handing
 * it the shared seconds counter, the ad views, this task and the timer.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrafen.news.ad.base.AdBaseActivity
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * 广告页定时任务，每次触发时在主线程执行 CountdownTickRunnable。
 */
class AdCountdownTask(
    val activity: AdBaseActivity<*, *>,
    val secondsLeft: Ref.IntRef,
    val skipText: TextView,
    val countdownText: TextView,
    val adLayout: ConstraintLayout,
    val adImage: ImageView,
    val timer: Timer
) : TimerTask() {
    override fun run() {
        // Timer runs its tasks on a background thread, so the view work must be posted to the main
        // thread.
        activity.runOnUiThread(
            CountdownTickRunnable(
                secondsLeft,
                skipText,
                countdownText,
                adLayout,
                adImage,
                this,
                timer,
                1
            )
        )
    }

    companion object {
        const val initialValue = 0
    }
}
