/*
 * Runs one countdown tick, usually posted by a TimerTask. Each run decrements a counter held in a
 * Ref.IntRef that callers share. At zero it reveals or enables the hidden views and cancels both
 * the task and the Timer, so no more ticks follow. Kind 0 expects LinearLayouts and a
 * CarveCountdownTask and changes nothing until zero. Any other kind expects a TextView label, a
 * ConstraintLayout and an AdCountdownTask, and shows the remaining count on every tick.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrafen.news.R
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CountdownTickRunnable(
    val counter: Ref.IntRef,
    val textView: TextView,
    val labelView: View,
    val groupView: ViewGroup,
    val imageView: ImageView,
    val task: TimerTask,
    val timer: Timer,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException unless the caller passes view and task
                // types that match the kind.
                val labelLayout = labelView as LinearLayout
                val groupLayout = groupView as LinearLayout
                val countdownTask = task as CarveCountdownTask
                // The counter must start above zero. Starting at 0 it becomes -1, the == 0 check
                // never matches, and the timer keeps running.
                counter.element--
                if (counter.element == 0) {
                    textView.setVisibility(View.VISIBLE)
                    textView.setClickable(true)
                    labelLayout.setClickable(true)
                    groupLayout.setClickable(true)
                    groupLayout.setVisibility(View.VISIBLE)
                    imageView.setVisibility(View.VISIBLE)
                    // Cancelling both the task and the timer stops the schedule. Cancelling only
                    // the task would leave the Timer thread alive.
                    countdownTask.cancel()
                    timer.cancel()
                }
            }
            else -> {
                val labelText = labelView as TextView
                val groupLayout = groupView as ConstraintLayout
                val countdownTask = task as AdCountdownTask
                counter.element--
                textView.setText(counter.element.toString())
                // With the counter at 5 before this run, both views show 4, and the label shows
                // the count in brackets.
                labelText.setText("开心收下(${counter.element})")
                if (counter.element == 0) {
                    // At zero the label drops the bracketed count, and the button gets its enabled
                    // background and state.
                    labelText.setText("开心收下")
                    groupLayout.setBackgroundResource(R.drawable.get_gold_btn_bg_shape)
                    groupLayout.setEnabled(true)
                    textView.setVisibility(View.GONE)
                    imageView.setVisibility(View.VISIBLE)
                    countdownTask.cancel()
                    timer.cancel()
                }
            }
        }
    }
}
