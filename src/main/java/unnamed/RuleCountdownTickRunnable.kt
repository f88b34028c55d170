/*
 * Runs one tick of the rule-button countdown. It decrements a shared counter and shows the count.
 * At zero it shows and enables the button, hides the count and cancels the TimerTask and the
 * Timer.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alrafen.news.R
import java.util.Timer
import kotlin.jvm.internal.Ref

class RuleCountdownTickRunnable(
    val counter: Ref.IntRef,
    val countText: TextView,
    val showRuleButton: Boolean,
    val buttonLayout: FrameLayout,
    val imageView: ImageView,
    val task: java.util.TimerTask,
    val timer: Timer
) : Runnable {
    override fun run() {
        counter.element--
        countText.setVisibility(View.VISIBLE)
        countText.setText(counter.element.toString())
        if (counter.element == 0) {
            // The button keeps its current background unless showRuleButton is false.
            if (!showRuleButton) {
                buttonLayout.setBackgroundResource(R.mipmap.bg_luck_rule_button_app)
            }
            buttonLayout.setVisibility(View.VISIBLE)
            buttonLayout.setClickable(true)
            countText.setVisibility(View.GONE)
            imageView.setVisibility(View.VISIBLE)
            task.cancel()
            timer.cancel()
        }
    }
}
