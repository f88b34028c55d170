/*
 * Adapts an AoAnimConfig listener to the service's listener type by forwarding each of the six
 * Animator callbacks to the wrapped listener, passing the same Animator argument. It keeps no
 * state of its own, so the order and timing of calls are whatever the service uses.
 */
package com.bytedance.awemeopen.infra.base.anim.lottie

import android.animation.Animator
import com.bytedance.awemeopen.servicesapi.ui.AoAnimationServiceConfig

/**
 * Convert [AoAnimConfig.LifecycleListener] to [AoAnimationServiceConfig.LifecycleListener]
 */
internal class LifecycleListenerWrapper(val listener: AoAnimConfig.LifecycleListener) :
    AoAnimationServiceConfig.LifecycleListener {
    override fun onAnimationCancel(animation: Animator?) {
        listener.onAnimationCancel(animation)
    }

    override fun onAnimationEnd(animation: Animator?) {
        listener.onAnimationEnd(animation)
    }

    override fun onAnimationPause(animation: Animator?) {
        listener.onAnimationPause(animation)
    }

    override fun onAnimationRepeat(animation: Animator?) {
        listener.onAnimationRepeat(animation)
    }

    override fun onAnimationResume(animation: Animator?) {
        listener.onAnimationResume(animation)
    }

    override fun onAnimationStart(animation: Animator?) {
        listener.onAnimationStart(animation)
    }
}
