/*
 * Returns a new, empty AnimatorSet on every call, usable as a no-argument factory.
 */
package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet

import kotlin.jvm.functions.Function0

private object RedPacketRainDoubleCoinAnimatorSet : Function0<AnimatorSet> {
    override fun invoke() = AnimatorSet()
}
