/*
 * Runs one of four actions chosen by kind, and gives meaning to four untyped arguments that must
 * match the chosen kind. Kind 0 forwards an upstream-discarded media event to a listener. The
 * other kinds are countdown ticks: each decrements a shared Ref.IntRef. At zero, they reveal a
 * view or update a FlipCardCoinHolder, then cancel the task and the Timer.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.ralterix.android.tools.redenvelope.FlipCardCoinHolder
import com.ralterix.android.tools.redenvelope.R
import java.util.Timer
import kotlin.jvm.internal.Ref

class SwitchActionRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // The window index comes from the dispatcher passed as first. second must be the
            // listener, third the media period id and fourth the load data.
            0 -> (second as MediaSourceEventListener).onUpstreamDiscarded(
                (first as MediaSourceEventListener.EventDispatcher).windowIndex,
                third as MediaSource.MediaPeriodId,
                fourth as MediaLoadData
            )

            1 -> {
                // The counter must start above zero. Otherwise the == 0 check never matches and
                // the timer is never cancelled.
                val executeCount = first as Ref.IntRef
                val enableButton = second as ImageView
                val executeTask = third as CarvePrizeTimerTask
                val timer = fourth as Timer
                executeCount.element--
                if (executeCount.element == 0) {
                    enableButton.setVisibility(View.VISIBLE)
                    executeTask.cancel()
                    timer.cancel()
                }
            }

            2 -> {
                val executeCount = first as Ref.IntRef
                val holder = second as FlipCardCoinHolder
                val executeTask = third as InitialFlagTask
                val timer = fourth as Timer
                executeCount.element--
                if (executeCount.element.also { holder.happyText?.text = "开心收下($it)" } == 0) {
                    holder.happyText?.text = "开心收下"
                    // Type 1 gets one play text, and every other type gets the other.
                    if (holder.type == 1) {
                        holder.playText?.text = "奖励翻倍"
                    } else {
                        holder.playText?.text = "去获取"
                    }
                    holder.commonSignLayout?.setBackgroundResource(R.drawable.common_btn_enable_bg_shape)
                    holder.commonSignLayout?.isEnabled = true
                    holder.closeImage?.visibility = View.VISIBLE
                    // Cancelling both the task and the timer stops any further ticks after zero.
                    executeTask.cancel()
                    timer.cancel()
                }
            }

            else -> {
                // This branch differs from kind 1 only in taking any View instead of an ImageView.
                val executeCount = first as Ref.IntRef
                val enableButton = second as View
                val executeTask = third as CarvePrizeTimerTask
                val timer = fourth as Timer
                executeCount.element--
                if (executeCount.element == 0) {
                    enableButton.setVisibility(View.VISIBLE)
                    executeTask.cancel()
                    timer.cancel()
                }
            }
        }
    }
}
