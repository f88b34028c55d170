package com.bytedance.awemeopen.infra.base.anim.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The SDK's Lottie view: setAnimationConfigAndStartLoad loads the animation an AoAnimConfig names
 * (by its resource mode), wires the config's lifecycle listener and error handler; start() plays it.
 */
class AoAnimationLottieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    private var config: AoAnimConfig = AoAnimConfig.EMPTY

    internal fun setAnimationConfigAndStartLoad(config: AoAnimConfig) {
        removeAnimatorListener(this.config.lifecycleListener)
        removeAnimatorPauseListener(this.config.lifecycleListener)
        this.config = config
        addAnimatorListener(config.lifecycleListener)
        addAnimatorPauseListener(config.lifecycleListener)
        setFailureListener { config.onError.invoke(it) }
        val res = config.res
        when (config.resMode) {
            AoAnimConfig.ResMode.JSON_STRING -> setAnimationFromJson(res as String, null)
            AoAnimConfig.ResMode.ASSET -> setAnimation(res as String)
            AoAnimConfig.ResMode.RAW_RES -> setAnimation(res as Int)
            AoAnimConfig.ResMode.URL -> setAnimationFromUrl(res as String)
            AoAnimConfig.ResMode.JSON_STREAM -> setAnimation(res as java.io.InputStream, null)
            AoAnimConfig.ResMode.ZIP_STREAM -> setAnimation(res as java.util.zip.ZipInputStream, null)
            AoAnimConfig.ResMode.EMPTY -> Unit
        }
    }

    fun start() {
        playAnimation()
    }
}
