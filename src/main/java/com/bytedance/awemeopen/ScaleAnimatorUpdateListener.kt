/*
 * Each frame applies an animated TransitionStack.PointFloat to the view. pointX sets both scale
 * axes so scaling stays uniform, and pointY sets the corner radius, which requires a
 * FixRatioRoundFrameLayout.
 */
package com.bytedance.awemeopen

import android.animation.ValueAnimator
import android.view.View
import com.bytedance.awemeopen.apps.framework.base.view.FixRatioRoundFrameLayout

class ScaleAnimatorUpdateListener(val targetView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val targetValue = animation.animatedValue as TransitionStack.PointFloat
        targetView.scaleX = targetValue.pointX
        targetView.scaleY = targetValue.pointX
        (targetView as FixRatioRoundFrameLayout).setRadius(targetValue.pointY)
    }
}
