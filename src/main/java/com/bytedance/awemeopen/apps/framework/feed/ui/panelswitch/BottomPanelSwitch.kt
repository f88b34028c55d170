/*
 * A toggle view that stacks a track view and a thumb view in a FrameLayout, with sizes and colors
 * from XML attributes or dp defaults. The constructor reads the attributes, then adds the track
 * and then the thumb, so the thumb is drawn on top. Taps anywhere on the layout reach one click
 * listener, which picks an animation and a callback from isOn and then flips isOn.
 * setBottomPanelSwitchState sets the state on both child views directly.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.panelswitch

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bytedance.awemeopen.DensityUtils
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.biz.apps.standard.feed.ui.panelswitch.BottomPanelSwitchThumbView
import com.bytedance.awemeopen.biz.apps.standard.feed.ui.panelswitch.BottomPanelSwitchTrackView
import com.bytedance.awemeopen.infra.base.context.AoContext

class BottomPanelSwitch(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    interface SwitchListener{
        fun onSwitchOn()
        fun onSwitchOff()
    }

    companion object{
        private val dpHelper = DpHelper()
        /**
         * This is computed when the companion is first used, so AoContext.getApplication() must
         * already return the application when the first BottomPanelSwitch is created.
         */
        private val thumbMargin = dpHelper.dpToPx(2f).toInt()
    }

    private val trackViewDelegate = lazy { BottomPanelSwitchTrackView(context) }
    private val thumbViewDelegate = lazy { BottomPanelSwitchThumbView(context) }
    private val bottomPanelSwitchTrackView by trackViewDelegate
    private val bottomPanelSwitchThumbView by thumbViewDelegate

    private var switchListener: SwitchListener? = null

    /**
     * Starts true. The click listener branches on the value from before the click and flips it
     * afterwards.
     */
    private var isOn = true
    private var trackWidth = 0f
    private var trackHeight = 0f
    private var trackTurnOnColor = 0
    private var trackTurnOffColor = 0
    private var trackCorner = 0f
    private var thumbRadius = 0f
    private var thumbColor = 0

    init {
        // Any attribute missing from the XML falls back to the dp default next to it. The
        // TypedArray is recycled once all values are read.
        context.obtainStyledAttributes(attributeSet, R.styleable.BottomPanelSwitch).apply {
            trackWidth = getDimension(
                R.styleable.BottomPanelSwitch_track_width,
                dpHelper.dpToPx(43f)
            )
            trackHeight =
                getDimension(R.styleable.BottomPanelSwitch_track_height, dpHelper.dpToPx(25f))
            trackTurnOnColor = getColor(R.styleable.BottomPanelSwitch_track_turn_on_color, Color.RED)
            trackTurnOffColor = getColor(R.styleable.BottomPanelSwitch_track_turn_off_color, Color.GRAY)
            trackCorner =
                getDimension(R.styleable.BottomPanelSwitch_track_corner, dpHelper.dpToPx(44f))
            thumbRadius = getDimension(
                R.styleable.BottomPanelSwitch_thumb_radius,
                dpHelper.dpToPx(10.5f)
            )
            thumbColor = getColor(R.styleable.BottomPanelSwitch_thumb_color, Color.WHITE)
        }.apply {
            recycle()
        }

        // setupThumb reads the trackWidth field, so it must run after the attributes are read. The
        // track is added first so that the thumb sits above it.
        setupTrack(trackWidth, trackHeight, trackTurnOnColor, trackTurnOffColor, trackCorner)
        setupThumb(thumbColor, thumbRadius)

        setOnClickListener {
            // When isOn is true, the track gets its inactive color, turnOffAnimator starts and
            // onSwitchOn is called. When it is false, the track gets its active color,
            // turnOnAnimator starts and onSwitchOff is called.
            if (isOn) {
                animateToOn()
                switchListener?.onSwitchOn()
            } else {
                animateToOff()
                switchListener?.onSwitchOff()
            }
            isOn = !isOn
        }
    }

    private fun animateToOn() {
        bottomPanelSwitchTrackView.trackColor = bottomPanelSwitchTrackView.inactiveColor
        bottomPanelSwitchTrackView.invalidate()
        // The opposite animator is cancelled if it is running, so the two animators never drive
        // the thumb at the same time.
        if (bottomPanelSwitchThumbView.turnOnAnimator.isRunning) {
            bottomPanelSwitchThumbView.turnOnAnimator.cancel()
        }
        bottomPanelSwitchThumbView.turnOffAnimator.start()
    }

    private fun animateToOff() {
        bottomPanelSwitchTrackView.trackColor = bottomPanelSwitchTrackView.activeColor
        bottomPanelSwitchTrackView.invalidate()
        if (bottomPanelSwitchThumbView.turnOffAnimator.isRunning) {
            bottomPanelSwitchThumbView.turnOffAnimator.cancel()
        }
        bottomPanelSwitchThumbView.turnOnAnimator.start()
    }

    /**
     * Sets isOn and both child views directly, with no animation and no listener callback.
     */
    fun setBottomPanelSwitchState(state : Boolean){
        isOn = state
        bottomPanelSwitchTrackView.setTrackState(state)
        bottomPanelSwitchThumbView.setThumbState(state)
    }

    fun setSwitchListener(listener : SwitchListener?){
        switchListener = listener
    }

    fun setupTrack(
        width: Float,
        height: Float,
        turnOnColor: Int,
        turnOffColor: Int,
        corner: Float
    ) {
        bottomPanelSwitchTrackView.apply {
            cornerRadius = corner
            activeColor = turnOnColor
            inactiveColor = turnOffColor
        }
        val trackWidthPx = width.toInt()
        val trackHeightPx = height.toInt()
        val trackLayoutParams = LayoutParams(trackWidthPx, trackHeightPx)
        // A second call would pass addView a view that already has a parent, which Android rejects
        // with an exception.
        addView(bottomPanelSwitchTrackView, trackLayoutParams)
    }

    fun setupThumb(thumbColor: Int, thumbRadius: Float) {
        val trackWidthPx = trackWidth
        // At density 2 with the default 43dp track, 10.5dp radius and 2dp margin, this is 86 - 4 -
        // 42 = 40px. That leaves the same 4px gap at the track's end as thumbMargin leaves at its
        // start. toInt truncates any fraction.
        val thumbStart = (trackWidthPx - thumbMargin - thumbRadius * 2).toInt()
        val thumbView = bottomPanelSwitchThumbView.apply {
            this.thumbColor = thumbColor
            this.thumbRadius = thumbRadius
            this.thumbStart = thumbStart
            this.thumbMarginTop = thumbMargin
            // Both animators get the same two offsets in opposite order: thumbStart then
            // thumbMargin for turnOffAnimator, and the reverse for turnOnAnimator.
            turnOffAnimator = bottomPanelSwitchThumbView.createAnimator(thumbStart, thumbMargin)
            turnOnAnimator = bottomPanelSwitchThumbView.createAnimator(thumbMargin, thumbStart)
        }

        val thumbLayoutParams =
            LayoutParams((thumbRadius * 2).toInt(), (thumbRadius * 2).toInt()).apply {
                marginStart = thumbStart
                topMargin = thumbMargin
            }
        addView(thumbView, thumbLayoutParams)
    }

    /**
     * Returning true for every event keeps touches away from the child views, so only this
     * layout's click listener reacts to taps.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    class DpHelper {
        fun dpToPx(dp: Float): Float {
            return DensityUtils.dpToPx(AoContext.getApplication(), dp).toFloat()
        }
    }
}
