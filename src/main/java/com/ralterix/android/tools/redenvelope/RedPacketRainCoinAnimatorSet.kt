package com.ralterix.android.tools.redenvelope

import android.animation.AnimatorSet

import unnamed.ZeroArgFunction

/**
 * Returns a new, empty AnimatorSet on each call, never a shared one.
 */
private object RedPacketRainCoinAnimatorSet : ZeroArgFunction {
    override fun invoke() = AnimatorSet()
}
