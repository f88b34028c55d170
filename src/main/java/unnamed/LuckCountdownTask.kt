package unnamed

import android.widget.TextView
import com.alrafen.news.bean.LuckBean
import com.alrafen.news.ui.other.activity.LuckActivity
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class LuckCountdownTask(
    val task: Int,
    val dialogLayout: Any?,
    val textView: Any?
) : TimerTask() {
    override fun run() {
        when (task) {
            0 -> {
                val activity = dialogLayout as LuckActivity
                val bean: LuckBean? = activity.luckBean
                // A missing bean counts as 0 seconds and shows as "00" and "00". 125 seconds gives
                // minutes "02" and seconds "05".
                val seconds = bean?.timeSlot ?: 0
                val minutes = Ref.ObjectRef<String>()
                minutes.element = (seconds / 60).toString()
                val remainder = Ref.ObjectRef<String>()
                remainder.element = (seconds % 60).toString()
                // pad single digits with a leading zero
                if (minutes.element.length == 1) {
                    minutes.element = TextConcat.concat("0", minutes.element)
                }
                if (remainder.element.length == 1) {
                    remainder.element = TextConcat.concat("0", remainder.element)
                }
                val view = textView as TextView
                // A TimerTask runs on the timer's thread, so view changes are posted to the UI
                // thread.
                activity.runOnUiThread(UiUpdateRunnable(activity, seconds, view, minutes, remainder, 4))
            }

            else -> TimerActions.execute(dialogLayout as String, textView as String)
        }
    }

    companion object {
        const val KIND_CARVE = 0
    }

}
