/*
 * Runs one countdown step on the UI thread: decrement the shared counter, then show it. At zero it
 * swaps the text for the image and stops the task and its timer.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import kotlin.jvm.internal.Ref

class CountdownRunnable(
    @JvmField val countDown: Ref.IntRef,
    @JvmField val textView: TextView,
    @JvmField val imageView: ImageView,
    @JvmField val owner: java.util.TimerTask,
    @JvmField val dialogTimer: Timer
) : Runnable {
    override fun run() {
        countDown.element--
        textView.text = countDown.element.toString()
        // Starting from 3, ticks show 2, 1, then 0, and the 0 tick ends it.
        if (countDown.element == 0) {
            textView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            owner.cancel()
            dialogTimer.cancel()
        }
    }
}
