/*
 * Holds one set of visual parameters for an animated seek bar and a few preset sets built from it.
 * Each field is a target value (size, alpha, color, vertical offset, stroke flag), and the
 * companion supplies the presets plus a shared interpolator and color evaluator. Sizes given in dp
 * are turned into whole pixels once, when a state is built, using the system display metrics.
 */
package com.bytedance.awemeopen.apps.framework.base.view.seekbar

import android.animation.ArgbEvaluator
import android.content.res.Resources
import android.util.TypedValue
import android.view.animation.Interpolator
import com.bytedance.awemeopen.ElasticInterpolator

data class SeekBarAnimateState constructor(
    val animateProgress: Float = 1f,
    val globalAlpha: Float = 1f,
    val duration: Long = 400L,
    val marginHorizontal: Int = 0,
    val barHeight: Int = 10F.dp,
    val progressAlpha: Int = (255 * 0.2f).toInt(),
    val backgroundColor: Int = 0x14ffffff,
    val thumbAlpha: Int = 255,
    val thumbWidth: Int = 4F.dp,
    val thumbHeight: Int = 4F.dp,
    val translationY: Float = 0f,
    val needStroke: Boolean = false,
    val interpolator: Interpolator = defaultInterpolator,
) {

    companion object {
        /**
         * Created on the first read of defaultInterpolator, so every state built with the default
         * interpolator shares this one instance.
         */
        private val defaultInterpolatorLazy = lazy {
            ElasticInterpolator(4f)
        }
        private val defaultInterpolator: ElasticInterpolator by defaultInterpolatorLazy
        /**
         * Differs from the defaults only in its thumb alpha.
         */
        val emptyState = SeekBarAnimateState(thumbAlpha = 87)
        val primaryState = SeekBarAnimateState(
            barHeight = 12f.dp,
            progressAlpha = (255 * 1f).toInt(),
            backgroundColor = (0x33ffffff),
            thumbWidth = 6f.dp,
            thumbHeight = 6f.dp,
        )
        val secondaryState = SeekBarAnimateState(
            marginHorizontal = 8f.dp,
            barHeight = 28f.dp,
            progressAlpha = (255 * 0.8f).toInt(),
            backgroundColor = 0xff383838.toInt(),
            thumbWidth = 8f.dp,
            thumbHeight = 24f.dp
        )
        val strokedState = SeekBarAnimateState(
            globalAlpha = 1f,
            marginHorizontal = 10f.dp,
            barHeight = 28f.dp,
            progressAlpha = (255 * 0.8f).toInt(),
            backgroundColor = (0x33ffffff),
            thumbWidth = 8f.dp,
            thumbHeight = 16f.dp,
            translationY = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                -6f,
                Resources.getSystem().displayMetrics
            ),
            needStroke = true
        )

        /**
         * Exposed both as the Lazy and as a delegated property, so callers can check isInitialized
         * before forcing creation.
         */
        val argbEvaluatorLazy = lazy { ArgbEvaluator() }
        val argbEvaluator: ArgbEvaluator by argbEvaluatorLazy
    }

}

// Converts a dp value into whole pixels using the system display metrics.
private val Float.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()
