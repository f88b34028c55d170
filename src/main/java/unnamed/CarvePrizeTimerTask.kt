/*
 * Timer task that posts a SwitchActionRunnable onto the UI thread, choosing the host and the last
 * argument by type.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.tools.redenvelope.CarvePrizeFragment
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CarvePrizeTimerTask(
	private val mTarget: Any,
	private val innerCount: Ref.IntRef,
	private val imageView: View,
	private val timer: Timer,
	private val type: Int
) :
	TimerTask() {
	override fun run() {
		when (type) {
			// For KIND_CARVE, mTarget must be a CarvePrizeFragment and imageView an ImageView, or
			// the casts throw; the runnable gets 1.
			KIND_CARVE -> (mTarget as CarvePrizeFragment).requireActivity().runOnUiThread(
				SwitchActionRunnable(
					innerCount,
					imageView as ImageView,
					this,
					timer,
					1
				)
			)
			else -> (mTarget as FragmentActivity).runOnUiThread(
				SwitchActionRunnable(
					innerCount,
					imageView,
					this,
					timer,
					3
				)
			)
		}
	}

	companion object {
		const val KIND_CARVE = 0
	}
}
