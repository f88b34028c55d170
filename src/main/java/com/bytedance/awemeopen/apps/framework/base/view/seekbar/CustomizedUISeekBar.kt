/*
 * Draws a seek bar whose look is moved between animated style presets by a small state machine,
 * and which takes over horizontal drags itself. Callers send actions to handleAction, which
 * computes the next state and passes the new state and the action to the seekBarState listener.
 * The listener cancels any running animation, then either applies a preset at once through
 * applyAnimateState or starts a ValueAnimator whose AnimateUpdateListener blends from a copy of
 * currentAnimateState to the target. currentAnimateState is the shared record of what is on
 * screen, so each new animation starts from wherever the last one stopped. setProgress keeps the
 * thumb's position up to date for isTouchOnThumb.
 */
package com.bytedance.awemeopen.apps.framework.base.view.seekbar

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bytedance.awemeopen.AppLifecycleRegistry
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.DensityUtils
import com.bytedance.awemeopen.infra.base.log.AoLogger

import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class CustomizedUISeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NoAnchorSeekBar(context, attrs, defStyleAttr) {

    private val tag = "CustomizedUISeekBar"
    /**
     * When false, applyAnimateState leaves the view's alpha alone and changes only the other
     * properties.
     */
    var canModifyAlpha = true
    private var experimentLayerDrawable: LayerDrawable? = null
    private var experimentThumbDrawable: GradientDrawable? = null
    private var progressDrawable: Drawable? = null
    private var thumbDrawable: Drawable? = null
    /**
     * When true, an ACTION_DOWN, and any event not handled in onTouchEvent, returns false, so this
     * view does not claim the gesture.
     */
    var hasTouchDelegate = false
    private var dragging: Boolean = false
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    /**
     * The last percent given to setProgress, or null before the first call.
     */
    var playerProgress: Float? = null
    var screenWidth: Int = 0
    /**
     * The thumb centre in the parent's coordinates, set by setProgress and read by isTouchOnThumb.
     */
    private var thumbX: Int = 0
    private var thumbY: Int = 0

    /**
     * These are the platform ids "progress" and "background", used in applyAnimateState to find
     * those layers in the experiment LayerDrawable.
     */
    private val progressId = resources!!.getIdentifier("progress", "id", "android")
    private val backgroundId = resources!!.getIdentifier("background", "id", "android")
    private val appStateListener = object : AppLifecycleRegistry.AppStateListener {
        override fun onAppForeground() {}
    }

    // Branches on the ordinals of SeekBarState.State and SeekBarState.Action
    private val seekBarState = SeekBarState { state, action ->
        currentAnimator?.cancel()
        when (state.ordinal) {
            // State ordinal 1 restores the stable drawables and padding and leaves the current
            // animate values as they are.
            1 -> {
                resetStyle()
            }
            2 -> when (action.ordinal) {
                // Actions 1 and 8 snap to the default preset with no animation, while action 4
                // animates to it.
                1, 8 -> {
                    currentAnimateState = defaultAnimateState
                    applyAnimateState(defaultAnimateState)
                }
                4 -> startAnimation(defaultAnimateState)
                7 -> {
                    // Action 7 puts the experiment drawables back before the default preset is
                    // applied, so applyAnimateState's thumb and layer changes affect what is
                    // drawn.
                    setProgressDrawable(experimentLayerDrawable)
                    setThumb(experimentThumbDrawable)
                    currentAnimateState = defaultAnimateState
                    applyAnimateState(defaultAnimateState)
                }
                else -> {

                }
            }
            3 -> when (action.ordinal) {
                0 -> {
                    currentAnimateState = activeAnimateState
                    applyAnimateState(activeAnimateState)
                }
                3, 9 -> startAnimation(activeAnimateState)
                else -> {}
            }
            4 -> startAnimation(draggingAnimateState)
            else -> {}
        }
    }

    private var currentAnimator: Animator? = null
    var activeAnimateState: SeekBarAnimateState = SeekBarAnimateState.primaryState
    var defaultAnimateState: SeekBarAnimateState = SeekBarAnimateState.emptyState
    var draggingAnimateState: SeekBarAnimateState = SeekBarAnimateState.secondaryState
    /**
     * Starts equal to the default preset. After that it is changed only by the state listener and
     * by AnimateUpdateListener on each frame.
     */
    var currentAnimateState: SeekBarAnimateState = defaultAnimateState
        private set

    val previousState: SeekBarState.State?
        get() = seekBarState.previousState

    val state: SeekBarState.State
        get() = seekBarState.state

    init {
        // If loading a drawable or adding the listener throws, the error is logged and the view is
        // still built. The drawables that were not loaded stay null.
        try {
            loadDrawables(context)
            AppLifecycleRegistry.addListener(appStateListener)
        } catch (err: Throwable) {
            AoLogger.e(tag, err)
        }
    }

    fun loadDrawables(context: Context?) {
        // 获取屏幕信息
        screenWidth = DensityUtils.getScreenWidth(context)
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
        // With a null context the drawables keep their old values. The casts throw if a resource
        // is not a LayerDrawable or GradientDrawable, and init catches that.
        context?.let {
            progressDrawable = ContextCompat.getDrawable(it, R.drawable.aos_common_feed_video_seek_bar_layer_stable_progress)
            thumbDrawable =  ContextCompat.getDrawable(it, R.drawable.aos_common_feed_seek_bar_middle_circle_transparent)
            experimentLayerDrawable = ContextCompat.getDrawable(it, R.drawable.aos_common_feed_video_seek_bar_experiment_style) as LayerDrawable
            experimentThumbDrawable = ContextCompat.getDrawable(it, R.drawable.aos_common_feed_video_seek_bar_thumb_experiment_style) as GradientDrawable
            ContextCompat.getDrawable(it, R.drawable.aos_common_feed_seek_bar_middle_circle_big)
        }
    }

    // Moves the state machine by the given action and notifies the listener on a change
    fun handleAction(action: SeekBarState.Action) {
        // oldState and current hold the same value. oldState is kept for the change check after
        // the assignment.
        val oldState = seekBarState.state
        val current = seekBarState.state
        // Most actions move the state only from one given state ordinal and otherwise leave it as
        // it is. For example, action 0 on ordinal 2 gives ACTIVE, while action 0 on ordinal 4
        // keeps ordinal 4 and raises no callback. Action 5 always freezes the bar, and actions 6
        // and 7 always give DEFAULT.
        seekBarState.state = when (action.ordinal) {
            0 -> if (current.ordinal != 2) current else SeekBarState.State.ACTIVE
            1 -> if (current.ordinal != 3) current else SeekBarState.State.DEFAULT
            2 -> if (current.ordinal != 2 && current.ordinal != 3) current else SeekBarState.State.DRAGGING
            3 -> if (current.ordinal != 4) current else SeekBarState.State.ACTIVE
            4 -> if (current.ordinal != 3) current else SeekBarState.State.DEFAULT
            5 -> SeekBarState.State.FROZEN
            6, 7 -> SeekBarState.State.DEFAULT
            8 -> if (current.ordinal != 3) current else SeekBarState.State.DEFAULT
            9 -> if (current.ordinal != 2) current else SeekBarState.State.ACTIVE
            else -> throw NoWhenBranchMatchedException()
        }
        val newState = seekBarState.state
        // VIDEO_CHANGE notifies even when the state does not change, so the listener can re-apply
        // its style for a new video. previousState is updated only when the listener is called.
        if (oldState != newState || action == SeekBarState.Action.VIDEO_CHANGE) {
            seekBarState.previousState = oldState
            seekBarState.onStateChanged(newState, action)
        }
    }

    private fun startAnimation(animateState: SeekBarAnimateState) {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animateState.duration
            interpolator = animateState.interpolator
        }
        // A copy is taken so that later frames writing currentAnimateState do not move this
        // animation's starting point.
        val startState = currentAnimateState.copy()
        val updateListener = AnimateUpdateListener(startState, this@CustomizedUISeekBar, animateState)
        valueAnimator.addUpdateListener(updateListener)
        valueAnimator.start()

        currentAnimator = valueAnimator
    }

    private fun resetStyle() {
        setProgressDrawable(progressDrawable)
        // 6.dp and 2.dp depend on the system density. At density 2.0 they are 12 and 4 pixels.
        setPadding(0, 6.dp, 0, 2.dp)
        setThumb(thumbDrawable)
    }

    fun setProgress(progress: Float) {
        playerProgress = progress
        // progress is a percent (callers pass 0 to 100); it is scaled by 100 onto the bar's max of
        // 10000 and truncated. For example, 37.6 becomes 3760.
        setProgress((progress * 100).toInt(), false)
        // For example, progress 50 on a 1080 px screen gives left 540. With thumbWidth 12, thumbX
        // is 546.
        val left = progress / 100 * screenWidth
        thumbX = (left + currentAnimateState.thumbWidth / 2f).toInt()
        // top and bottom are in the parent's coordinates, so thumbY is the bar's vertical middle
        // in those coordinates.
        thumbY = (top + bottom) / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A frozen bar, or one not shown, ignores every touch and lets it pass on.
        if (event == null || !isShown || seekBarState.state == SeekBarState.State.FROZEN) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouchOnThumb(event)
                dragging = false
                // Raw screen coordinates are used, so the measured distances do not change when
                // translationY moves the view during an animation.
                downX = event.rawX
                downY = event.rawY
                super.onTouchEvent(event)
                return !hasTouchDelegate
            }

            MotionEvent.ACTION_MOVE -> {
                // When restrictDyWhenDrag is set, a drag can start only while the finger is less
                // than 10 pixels from its starting height.
                val restrictDy = if (restrictDyWhenDrag) {
                    abs(downY - event.rawY) < 10
                } else {
                    true
                }
                // Once dragging has started it stays on for the rest of the gesture, whatever the
                // vertical movement. Moves before that are not passed to the seek bar.
                if (dragging ||( abs(downX - event.rawX) > scaledTouchSlop && restrictDy)) {
                    dragging = true
                    super.onTouchEvent(event)
                    return true
                }
                dragging = false
                return false
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Up or cancel is passed to the seek bar only when a drag was under way, so a tap
                // does not move the progress.
                if (dragging) {
                    super.onTouchEvent(event)
                    dragging = false
                    return true
                }
                return false
            }
        }
        return !hasTouchDelegate
    }

    fun isTouchOnThumb(event: MotionEvent): Boolean {
        val length = 20.dp
        // The hit area is a square reaching 20dp from the thumb centre on each side. Adding top
        // moves the touch's local y into the parent's coordinates used by thumbY.
        val touchRegion = Rect(thumbX - length, thumbY - length, thumbX + length, thumbY + length)
        return touchRegion.contains(event.x.toInt(), (event.y + top).toInt())
    }

    private fun applyAnimateState(state: SeekBarAnimateState) {
        if (canModifyAlpha) {
            if (state == SeekBarAnimateState.strokedState) {
                // The stroked preset is kept at least 0.6 opaque. For example, a globalAlpha of
                // 0.3 shows as 0.6.
                alpha = max(state.globalAlpha, 0.6f)
            } else {
                alpha = state.globalAlpha
            }
        }
        (layoutParams as ViewGroup.MarginLayoutParams).let {
            it.leftMargin = state.marginHorizontal
            it.rightMargin = state.marginHorizontal
            it.height = state.barHeight
        }
        experimentThumbDrawable?.alpha = state.thumbAlpha
        experimentThumbDrawable?.setSize(state.thumbWidth, state.thumbHeight)
        experimentLayerDrawable
            ?.let { layerDrawable ->
                for (i in 0 until layerDrawable.numberOfLayers) {
                    // Only the layers with the platform progress and background ids are styled.
                    // Other layers are left unchanged.
                    if (layerDrawable.getId(i) == progressId) {
                        layerDrawable.getDrawable(i).alpha = state.progressAlpha
                    } else if (layerDrawable.getId(i) == backgroundId) {
                        (layerDrawable.getDrawable(i) as? GradientDrawable)?.also {
                            it.setColor(state.backgroundColor)
                            it.setStroke(
                                if (state.needStroke) {
                                    2
                                } else {
                                    0
                                },
                                0x14FFFFFF
                            )
                        }
                    }
                }
            }
        translationY = state.translationY
        // The margins and height were changed in place on the layout params, so a new layout pass
        // is needed for them to take effect.
        requestLayout()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    var restrictDyWhenDrag = true

    private val Int.dp: Int
        get() {
           // Converts with the system display metrics rather than this view's context. At density
           // 3.0, 20.dp is 60.
           return TypedValue.applyDimension(
               TypedValue.COMPLEX_UNIT_DIP,
               this.toFloat(),
               Resources.getSystem().displayMetrics
           ).roundToInt()
        }

    inner class AnimateUpdateListener internal constructor(
        private val startState: SeekBarAnimateState,
        private val bar: CustomizedUISeekBar,
        private val endState: SeekBarAnimateState
    ) : ValueAnimator.AnimatorUpdateListener {

        /**
         * animatedValue runs from 0 to 1 because the animator was built with ofFloat(0f, 1f).
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val progress: Float = animation.animatedValue as Float

            val darkState = SeekBarAnimateState.secondaryState
            // -13092808 is the dark background color, kept while entering the dark state
            val backgroundColor = if (endState == darkState) {
                -13092808
            } else if (startState != darkState && startState.backgroundColor != -13092808) {
                SeekBarAnimateState.argbEvaluator.evaluate(progress, startState.backgroundColor, endState.backgroundColor) as? Int ?: 0
            } else if (progress > 0.7) {
                SeekBarAnimateState.argbEvaluator.evaluate(progress, startState.backgroundColor, endState.backgroundColor) as? Int ?: 0
            } else {
                -13092808
            }

            // Integer fields are blended and then truncated. For example, barHeight from 2 to 5 at
            // progress 0.5 gives 2 + (1.5).toInt() = 3.
            val animateState = SeekBarAnimateState(
                animateProgress = progress,
                globalAlpha = (endState.globalAlpha - startState.globalAlpha) * progress + startState.globalAlpha,
                duration = endState.duration,
                marginHorizontal = ((endState.marginHorizontal - startState.marginHorizontal) * progress).toInt() + startState.marginHorizontal,
                barHeight = ((endState.barHeight - startState.barHeight) * progress).toInt() + startState.barHeight,
                progressAlpha = ((endState.progressAlpha - startState.progressAlpha) * progress).toInt() + startState.progressAlpha,
                backgroundColor = backgroundColor,
                thumbAlpha = startState.thumbAlpha + ((endState.thumbAlpha - startState.thumbAlpha) * progress).toInt(),
                thumbWidth = startState.thumbWidth + ((endState.thumbWidth - startState.thumbWidth) * progress).toInt(),
                thumbHeight = startState.thumbHeight + ((endState.thumbHeight - startState.thumbHeight) * progress).toInt(),
                translationY = (endState.translationY - startState.translationY) * progress + startState.translationY,
                needStroke = if (progress >= 1.0f) endState.needStroke else (startState.needStroke || endState.needStroke)
            )
            bar.applyAnimateState(animateState)
            // At the last frame the exact end preset is stored instead of the truncated blend, so
            // the next animation starts from the true target values.
            bar.currentAnimateState = if ((animation.animatedValue as Float) >= 1.0f) {
                endState
            } else {
                animateState
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
