package com.bytedance.awemeopen.servicesapi.ui

import android.animation.Animator
import android.graphics.Rect

/**
 * What an AoAnimationView plays: the resource, how to read it (resMode), a fallback, whether to
 * load synchronously, a lifecycle listener and the error handler. AoAnimConfig converts to it.
 */
class AoAnimationServiceConfig(
    val resMode: ResMode,
    val resource: Any,
    val fallbackRes: Any?,
    val isSync: Boolean,
    val lifecycleListener: LifecycleListener,
    val onError: kotlin.jvm.functions.Function1<Any?, Any?>
) {
    var targetBounds: Rect? = null

    enum class ResMode {
        URL,
        ASSET,
        RAW_ID,
        INPUTSTREAM,
        RAW_STRING,
        ZIPINPUTSTREAM,
        FALLBACK,
    }

    interface LifecycleListener : Animator.AnimatorListener, Animator.AnimatorPauseListener

    companion object {
        /** Plays nothing: the fallback mode with no resource, no-op listener and errors dropped. */
        @JvmStatic
        fun defaultConfig(): AoAnimationServiceConfig = AoAnimationServiceConfig(
            ResMode.FALLBACK, Any(), null, false,
            object : LifecycleListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationPause(animation: Animator) {}
                override fun onAnimationResume(animation: Animator) {}
            },
            object : kotlin.jvm.functions.Function1<Any?, Any?> {
                override fun invoke(p1: Any?): Any? = null
            }
        )
    }
}
