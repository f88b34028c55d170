/*
 * Describes a Lottie animation request inside the module: where the resource comes from, an
 * optional fallback, sync mode, lifecycle callbacks and an error callback. convertToServiceConfig
 * turns it into an AoAnimationServiceConfig. It maps the resource mode, wraps the listener and
 * carries over targetBounds.
 */
package com.bytedance.awemeopen.infra.base.anim.lottie

import android.animation.Animator
import android.graphics.Rect
import com.bytedance.awemeopen.servicesapi.ui.AoAnimationServiceConfig
import kotlin.jvm.functions.Function1

internal data class AoAnimConfig(
    val resMode: ResMode,
    val res: Any,
    val fallbackRes: Any? = null,
    val isSync: Boolean = false,
    val lifecycleListener: LifecycleListener = LifecycleListener.EMPTY,
    val onError: Function1<Any?, Any?> = DefaultErrorHandler,
) {
    /**
     * Being outside the constructor, targetBounds is left out of equals, hashCode and copy(), and
     * must be set before conversion to reach the service config.
     */
    var targetBounds: Rect? = null

    enum class ResMode {
        URL,
        ASSET,
        RAW_RES,
        JSON_STREAM,
        JSON_STRING,
        ZIP_STREAM,
        EMPTY,
        ;


        /**
         * Maps each mode one to one; the names differ in places, such as RAW_RES becoming RAW_ID
         * and EMPTY becoming FALLBACK.
         */
        fun toServiceMode(): AoAnimationServiceConfig.ResMode {
            return when (this) {
                URL -> AoAnimationServiceConfig.ResMode.URL
                ASSET -> AoAnimationServiceConfig.ResMode.ASSET
                RAW_RES -> AoAnimationServiceConfig.ResMode.RAW_ID
                JSON_STREAM -> AoAnimationServiceConfig.ResMode.INPUTSTREAM
                JSON_STRING -> AoAnimationServiceConfig.ResMode.RAW_STRING
                ZIP_STREAM -> AoAnimationServiceConfig.ResMode.ZIPINPUTSTREAM
                EMPTY -> AoAnimationServiceConfig.ResMode.FALLBACK
            }
        }
    }

    interface LifecycleListener :
        Animator.AnimatorListener,
        Animator.AnimatorPauseListener {

        /**
         * Every callback is a no-op, so a config built without a listener still hands the service
         * a non-null one.
         */
        object EmptyLifecycleListener : LifecycleListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationPause(animation: Animator?) {
            }

            override fun onAnimationResume(animation: Animator?) {
            }
        }

        companion object {
            val EMPTY = EmptyLifecycleListener
        }
    }

    /**
     * Argument order must match the AoAnimationServiceConfig constructor: mode, res, fallbackRes,
     * isSync, listener, onError.
     */
    fun convertToServiceConfig(): AoAnimationServiceConfig {
        val finalConfig = AoAnimationServiceConfig(
            resMode.toServiceMode(),
            res,
            fallbackRes,
            isSync,
            toWrapperService(this.lifecycleListener),
            onError
        )
        finalConfig.targetBounds = targetBounds
        return finalConfig
    }

    /**
     * A new wrapper is made on each conversion, so every service config gets its own adapter
     * around the same listener.
     */
    fun toWrapperService(listeners: LifecycleListener): AoAnimationServiceConfig.LifecycleListener =
        LifecycleListenerWrapper(listeners)

    companion object {
        // A shared config whose EMPTY mode converts to the service's FALLBACK mode.
        val EMPTY = AoAnimConfig(ResMode.EMPTY, Any())
    }
}
