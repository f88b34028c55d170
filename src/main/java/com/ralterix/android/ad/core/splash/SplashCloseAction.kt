/*
 * Closes a local splash ad. It cancels and clears the render's countdown, then unregisters and
 * clears any sensor listener held in the shared reference. It then reports the close to the
 * callback. Only when asked to jump and the bean has a non-empty jump URL does it route the
 * activity to that URL.
 */
package com.ralterix.android.ad.core.splash

import android.hardware.SensorEventListener

import com.ralterix.android.ad.repository.model.SplashBean

import kotlin.jvm.internal.Ref

import unnamed.AdCallback
import unnamed.JumpRouter
import unnamed.LocalSplashAd as SplashAd

internal class SplashCloseAction(
    private val render: LocalSplashRender,
    private val sensorEventListener: Ref.ObjectRef<SensorEventListener?>,
    private val renderCallback: AdCallback,
    private val ad: SplashAd,
    private val bean: SplashBean
) : (Boolean) -> Unit {
    override fun invoke(jump: Boolean) {
        render.countDownTimer?.cancel()
        render.countDownTimer = null

        sensorEventListener.element?.let {
            render.sensorManager.value.unregisterListener(it)
        }
        sensorEventListener.element = null

        renderCallback.onAdClosed(ad)
        if (jump) {
            if (!bean.jump_url.isNullOrEmpty()) {
                JumpRouter.jump(render.activity, (bean.jump_type ?: "") , bean.jump_url ?: "")
            }
        }
    }
}
