/*
 * Factory that returns a new, empty AnimatorSet each time it is invoked.
 */
package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet

internal object FlipCardCoinDialogAnimator : () -> AnimatorSet {

    override fun invoke(): AnimatorSet {
        return AnimatorSet().apply {

        }
    }

}
