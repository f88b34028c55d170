/*
 * Restores a view when its transition animation ends. It resets scale, corner radius and elevation
 * to their resting values, then unwinds the clip flags saved in the TransitionStack. The other
 * three callbacks do nothing.
 */
package com.bytedance.awemeopen

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.bytedance.awemeopen.apps.framework.base.view.FixRatioRoundFrameLayout

class ClipRestoreAnimatorListener(val clipState: TransitionStack, val targetView: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        targetView.scaleX = 1f
        targetView.scaleY = 1f
        (targetView as FixRatioRoundFrameLayout).setRadius(0F)
        ViewCompat.setElevation(targetView, 0f)

        // Each entry pairs a view group with two saved flags, index 0 for clipChildren and 1 for
        // clipToPadding. Popping empties the stack, so a repeated end call restores nothing.
        while (!clipState.viewGroupStack.isEmpty()) {
            val bundle = clipState.viewGroupStack.pop()
            (bundle.first as ViewGroup).clipChildren = bundle.second[0]
            (bundle.first as ViewGroup).clipToPadding = bundle.second[1]
        }
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }


}
