package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet

import unnamed.ZeroArgFunction

/**
 * Returns a new, empty AnimatorSet each time it is invoked.
 */
private object RedPacketRainDoubleCoinAnimatorSet : ZeroArgFunction {
    override fun invoke() = AnimatorSet()
}
