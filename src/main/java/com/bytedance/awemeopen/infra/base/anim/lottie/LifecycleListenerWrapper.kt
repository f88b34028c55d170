package com.bytedance.awemeopen.infra.base.anim.lottie

import android.animation.Animator
import com.bytedance.awemeopen.servicesapi.ui.AoAnimationServiceConfig

/**
 * Convert [AoAnimConfig.LifecycleListener] to [AoAnimationServiceConfig.LifecycleListener]
 */
internal class LifecycleListenerWrapper(val listener: AoAnimConfig.LifecycleListener) :
    AoAnimationServiceConfig.LifecycleListener {
    /**
     * Every callback is passed to listener unchanged, including a null animator; the wrapper adds
     * no filtering or state of its own.
     */
    override fun onAnimationCancel(p0: Animator?) {
        listener.onAnimationCancel(p0)
    }

    override fun onAnimationEnd(p0: Animator?) {
        listener.onAnimationEnd(p0)
    }

    override fun onAnimationPause(p0: Animator?) {
        listener.onAnimationPause(p0)
    }

    override fun onAnimationRepeat(p0: Animator?) {
        listener.onAnimationRepeat(p0)
    }

    override fun onAnimationResume(p0: Animator?) {
        listener.onAnimationResume(p0)
    }

    override fun onAnimationStart(p0: Animator?) {
        listener.onAnimationStart(p0)
    }
}
