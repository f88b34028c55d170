/*
 * Fades the feed page view out while the user drags an optional seek bar and fades it back in when
 * the seek completes. The seek listener is added only while the item is selected and removed when
 * it is unselected. Two 250 ms animators write the page alpha, in opposite directions.
 */
package com.bytedance.awemeopen

import android.animation.ValueAnimator
import android.view.View
import android.widget.SeekBar

class SeekFadeViewHolder : FeedBasePresenter<AwemeItemData> {
    /**
     * Initialised before the constructor body runs, so the animator listeners set up there can use
     * it.
     */
    val feedPageView: View = findView(R.id.feed_page)
    val seekBar: SeekBarController?
    val fadeOutAnimator: ValueAnimator
    val fadeInAnimator: ValueAnimator
    val seekBarListener = SeekBarListener()

    constructor(itemView: View, seekBar: SeekBarController? = null) : super(itemView) {
        this.seekBar = seekBar
        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(250)
        fadeOutAnimator.addUpdateListener {
            feedPageView.alpha = it.animatedValue as Float
        }
        fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(250)
        fadeInAnimator.addUpdateListener {
            feedPageView.alpha = it.animatedValue as Float
        }
    }

    override fun onBind(data: AwemeItemData) {
        val videoItem = data as AwemeItemData
    }

    /**
     * With no seek bar controller given, selection has no effect and the page never fades.
     */
    override fun onSelected() {
        seekBar?.addSeekBarChangeListener(seekBarListener)
    }

    override fun onUnselected() {
        seekBar?.removeSeekBarChangeListener(seekBarListener)
    }

    inner class SeekBarListener : SeekBarController.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Both animators are ended before one starts, so two of them never write alpha at the
            // same time. end() also snaps any running fade to its final value first.
            fadeInAnimator.end()
            fadeOutAnimator.end()
            fadeOutAnimator.start()
        }

        override fun onSeekComplete(seekBar: SeekBar?, fromUser: Boolean) {
            fadeInAnimator.end()
            fadeOutAnimator.end()
            fadeInAnimator.start()
        }
    }
}
