package unnamed

import android.widget.TextView
import com.alrafen.news.R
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
                    minutes.element = "0" + minutes.element
                }
                if (remainder.element.length == 1) {
                    remainder.element = "0" + remainder.element
                }
                val view = textView as TextView
                // A TimerTask runs on the timer's thread, so view changes are posted to the UI
                // thread.
                // The tick of TaskRunnable's countdown branch (kind 4); TaskRunnable is still out of the build.
                activity.runOnUiThread {
                    val luckBean2 = activity.luckBean ?: return@runOnUiThread
                    if (seconds > 0) {
                        // Consumes one unit of the remaining time slot per tick.
                        luckBean2.timeSlot--
                        view.text = minutes.element + ":" + remainder.element
                        val drawable = activity.resources.getDrawable(R.mipmap.icon_luck_watch_video)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        view.setCompoundDrawables(drawable, null, null, null)
                    } else activity.refreshUi()
                }
            }

            else -> Unit // was TimerActions.execute(dialogLayout as String, textView as String): no file holds TimerActions and no caller passes another task
        }
    }

    companion object {
        const val KIND_CARVE = 0
    }

}
