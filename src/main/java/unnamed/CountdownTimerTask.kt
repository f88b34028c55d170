/*
 * A timer task that drives a countdown shown in an activity.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.alrafen.news.ad.base.AdBaseActivity
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CountdownTimerTask(
    val activity: AdBaseActivity<*, *>,
    val counter: Ref.IntRef,
    val countdownText: TextView,
    val imageView: ImageView,
    val timer: Timer
) : TimerTask() {
    override fun run() {
        // Timer tasks run off the main thread, so the view work is posted to the UI thread. This
        // task and its timer are handed along with the views.
        activity.runOnUiThread(CountdownRunnable(counter, countdownText, imageView, this, timer))
    }
}
