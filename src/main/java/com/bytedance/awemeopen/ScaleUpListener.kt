package com.bytedance.awemeopen

import android.animation.ValueAnimator
import android.view.View

/**
 * Half of the comment row's digg bounce (CommentAdapter, payload 0): scales the row to the
 * animated value (scale up: 0.8 back to 1).
 */
class ScaleUpListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}
