/*
 * Bridges a java.util.Timer to the UI. Each tick runs on the timer's background thread and only
 * posts a CountdownTickRunnable to the fragment's activity main thread. That runnable carries the
 * shared counter, the views, this task and the timer.
 */
package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralterix.android.tools.redenvelope.CarvePrizeFragment
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CarveCountdownTask(
    @JvmField val fragment: CarvePrizeFragment,
    @JvmField val countRef: Ref.IntRef,
    @JvmField val countView: TextView,
    @JvmField val leftLayout: LinearLayout,
    @JvmField val rightLayout: LinearLayout,
    @JvmField val prizeImage: ImageView,
    @JvmField val timer: Timer,
) : TimerTask() {

    override fun run() {
        // requireActivity throws IllegalStateException if the fragment has been detached when a
        // tick fires.
        fragment.requireActivity().runOnUiThread(
            CountdownTickRunnable(
                countRef,
                countView,
                leftLayout,
                rightLayout,
                prizeImage,
                this,
                timer,
                0
            )
        )
    }
}
