/*
 * Timer task that, each time it fires, posts a CountdownRunnable2 to the activity's UI thread,
 * because Timer calls run on its own background thread.
 */
package unnamed

import kotlin.jvm.functions.Function0
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeFrameLayout
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class AgreementCountdownTask(
	private val activity: FragmentActivity,
	private val count: Ref.IntRef,
	private val tvNegative: TextView,
	private val view: View,
	private val layoutDeny: ShapeFrameLayout,
	private val t: Timer,
	private val onDeny: () -> Unit,
	private val d: Dialog,
) :
	TimerTask() {
	override fun run() {
		// Passes this task and the timer along with the shared IntRef counter, so each tick sees
		// the count left by the one before.
		activity.runOnUiThread(
			CountdownRunnable2(
				count,
				tvNegative,
				view,
				layoutDeny,
				this,
				t,
				onDeny,
				d
			)
		)
	}

	companion object {
		const val KIND_COUNTDOWN: Int = 0
	}
}
