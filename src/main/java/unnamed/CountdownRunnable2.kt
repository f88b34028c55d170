/*
 * One tick of a reward dialog's countdown, run on the UI thread. Each tick shares the counter with
 * the timer that schedules it. It shows the remaining count on the button text. At zero it enables
 * the button and stops further ticks.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.allen.library.shape.ShapeFrameLayout
import java.util.Timer
import kotlin.jvm.internal.Ref

class CountdownRunnable2(
    val counter: Ref.IntRef,
    val countdownText: TextView,
    val hintView: View,
    val shapeLayout: ShapeFrameLayout,
    val timerTask: AgreementCountdownTask,
    val dialogTimer: Timer,
    val rewardCallback: () -> Unit,
    val dialog: Dialog
) : Runnable {
    override fun run() {
        // 递减计数器并更新UI
        counter.element -= 1
        // Only the tick that lands exactly on zero switches the dialog into its final, clickable
        // state.
        if (counter.element == 0) {
            countdownText.text = "开心收下"
            hintView.visibility = View.VISIBLE
            
            // 设置渐变颜色并应用到背景
            shapeLayout.shapeBuilder?.let { builder ->
                builder.gradientStartColor = Color.parseColor("#FF2929")
                builder.gradientEndColor = Color.parseColor("#FF975C")
                builder.intoBackground(shapeLayout)
            }

            // The claim click handler is attached only once the countdown has finished.
            shapeLayout.setOnClickListener(
                DialogButtonListener2(rewardCallback, dialog, 16)
            )
            // Cancelling both the task and its timer stops further ticks from overwriting the
            // final label.
            timerTask.cancel()
            dialogTimer.cancel()
        } else {
            countdownText.text = "开心收下(${counter.element})"
        }
    }
}
