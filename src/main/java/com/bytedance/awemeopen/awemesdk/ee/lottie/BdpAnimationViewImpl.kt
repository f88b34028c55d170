/*
 * Drives a single LottieDrawable from an AoAnimationServiceConfig and shows it as the view's
 * image. Assigning config picks a loader by resMode. A synchronous load assigns composition
 * directly. Otherwise a cached task is stored in compositionTask, and that task's listeners later
 * set composition or call onFailure. The composition setter binds the drawable and shrinks it to
 * fit the configured target bounds. Any failure shows fallbackRes, as a resource id or an image
 * URL, and then reports through config.onError. Playback calls pass straight through to the
 * drawable.
 */
package com.bytedance.awemeopen.awemesdk.ee.lottie

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.airbnb.lottie.LottieDrawable
import com.bytedance.awemeopen.CallbackAdapter
import com.bytedance.awemeopen.FunctionResultAdapter
import com.bytedance.awemeopen.ImageHolder
import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.servicesapi.image.AoImageService
import com.bytedance.awemeopen.servicesapi.ui.AoAnimationServiceConfig
import com.bytedance.awemeopen.servicesapi.ui.AoAnimationView
import java.io.InputStream
import java.util.zip.ZipInputStream
import kotlin.math.min
import unnamed.AnimationComposition
import unnamed.CompositionCallable
import unnamed.LottieCompositionFactory
import unnamed.LottieTask
import unnamed.StreamRunnable
import unnamed.TaskCallable

@SuppressLint("ViewConstructor")
@RequiresApi(Build.VERSION_CODES.KITKAT)
class BdpAnimationViewImpl(context: Context, config: AoAnimationServiceConfig) :
    AoAnimationView(context) {

    /**
     * Single drawable for the view's whole life: every composition, scale, repeat setting and
     * playback call goes to it, and init installs it as the image drawable.
     */
    private val lottieDrawable = LottieDrawable()
    var composition: AnimationComposition? = null
        set(value) {
            field = value
            // A non-null composition is bound and fitted. Null, which the compositionTask setter
            // assigns before switching tasks, goes to DbXmLKN on the drawable instead.
            if (value != null) {
                lottieDrawable.callback = this
                lottieDrawable.setComposition(value)
                val targetBounds = config.targetBounds
                if (targetBounds != null) {
                    // Scale starts at 1 and each axis can only lower it, so the animation shrinks
                    // to fit targetBounds but never grows. Bounds of 400x200 in a 200x200 target
                    // give min(1, 0.5, 1.0) = 0.5, while an 800x800 target leaves 1.0. A zero
                    // width or height on either side skips that axis.
                    var scale = 1.0F
                    val drawableWidth = value.bounds.width().toFloat()
                    if (drawableWidth > 0 && targetBounds.width() > 0) {
                        scale = min(scale, targetBounds.width() / drawableWidth)
                    }
                    val drawableHeight = value.bounds.height().toFloat()
                    if (drawableHeight > 0 && targetBounds.height() > 0) {
                        scale = min(scale, targetBounds.height() / drawableHeight)
                    }
                    lottieDrawable.setScale(scale)
                }
            } else {
                lottieDrawable.DbXmLKN()
            }
        }

    var compositionTask: LottieTask? = null
        set(value) {
            // Clearing first drops the previous animation at once, so nothing from the old source
            // stays shown while the new task runs.
            composition = null
            // Remove the old listeners
            field?.let { oldTask ->
                synchronized(oldTask) {
                    oldTask.successListeners.remove(successListener)
                }
                synchronized(oldTask) {
                    oldTask.failureListeners.remove(failureListener)
                }
            }
            // Add the new listeners and save the task
            value?.addSuccessListener(successListener)
            value?.addFailureListener(failureListener)
            field = value
        }

    /**
     * Both load paths end in these two lambdas: task listeners call them, and the sync branches of
     * loadComposition assign composition or call onFailure directly.
     */
    private val onSuccess: (AnimationComposition) -> Unit = {
        composition = it
    }

    /**
     * Shows the fallback first, then reports through whichever config is set at the moment of
     * failure.
     */
    private val onFailure: (Throwable) -> Unit = {
        loadFallbackRes()
        this.config.onError(it)
    }

    // One adapter each, added to every task, so the old task's remove finds the very instance
    // it holds (the adapters do not compare by their function).
    private val successListener = FunctionResultAdapter(onSuccess)
    private val failureListener = FunctionResultAdapter(onFailure)


    /**
     * Copied from each new config. loadFallbackRes acts only on an Int resource id or a non-empty
     * String; null and other types do nothing.
     */
    var fallbackRes: Any? = null

    /**
     * Kept in the property and written straight into the drawable's animator, so a change also
     * reaches an animation already playing.
     */
    override var repeatCount: Int = 0
        set(value) {
            field = value
            lottieDrawable.animator.repeatCount = value
        }

    override var repeatMode: Int = 1
        set(value) {
            field = value
            lottieDrawable.animator.repeatMode = value
        }

    override var config: AoAnimationServiceConfig =
        AoAnimationServiceConfig.defaultConfig()
        set(value) {
            // Taken before any load below, so a failure during this very load already shows the
            // new config's fallback.
            fallbackRes = value.fallbackRes
            lottieDrawable.animator.zax4Y()
            lottieDrawable.animator.RANI2zTy(value.animatorListener)
            // With the same mode, a reload happens only when the resource differs. Strings and
            // ints compare by value, and streams compare with equals, which is identity unless the
            // stream class overrides it. A resource whose type does not match its mode throws
            // ClassCastException at these casts. FALLBACK always reapplies the fallback.
            // Stored before loading, so this.config as read by onFailure and by the composition
            // setter is already the new one; the comparisons below use oldConfig.
            val oldConfig = field
            field = value
            if (value.resMode == oldConfig.resMode) {
                when (value.resMode) {
                    AoAnimationServiceConfig.ResMode.URL, AoAnimationServiceConfig.ResMode.ASSET, AoAnimationServiceConfig.ResMode.RAW_STRING -> {
                        if (value.resource as String != oldConfig.resource as String) {
                            loadComposition(value)
                        }
                    }
                    AoAnimationServiceConfig.ResMode.RAW_ID -> {
                        if (value.resource as Int != oldConfig.resource as Int) {
                            loadComposition(value)
                        }
                    }
                    AoAnimationServiceConfig.ResMode.INPUTSTREAM, AoAnimationServiceConfig.ResMode.ZIPINPUTSTREAM -> {
                        if (value.resource != oldConfig.resource) {
                            loadComposition(value)
                        }
                    }
                    AoAnimationServiceConfig.ResMode.FALLBACK -> {
                        loadFallbackRes()
                    }
                }
            } else if (value.resMode == AoAnimationServiceConfig.ResMode.FALLBACK) {
                loadFallbackRes()
            } else {
                loadComposition(value)
            }
        }

    /**
     * Must stay below all property declarations, because the config setter it triggers uses
     * lottieDrawable, fallbackRes and the listener adapters, which are initialised only by then.
     * The constructor config is compared against defaultConfig(), so it loads only when its mode
     * or resource differs from that default.
     */
    init {
        setImageDrawable(lottieDrawable)
        this.config = config
    }

    /**
     * Each mode has two paths. With isSync, the composition is built on the calling thread and any
     * exception goes to onFailure. Otherwise a task is stored in compositionTask and its listeners
     * deliver the result later. FALLBACK lands in else and loads nothing here.
     */
    private fun loadComposition(config: AoAnimationServiceConfig) {
        when (config.resMode) {
            AoAnimationServiceConfig.ResMode.URL -> {
                if (config.isSync) {
                    try {
                        composition =
                            LottieCompositionFactory.fromUrlSync(context, config.resource as String).value
                    } catch (e: Exception) {
                        onFailure(e)
                    }
                } else {
                    val url = config.resource as String
                    // The prefix keeps URL keys apart from the raw JSON keys used below; a url of
                    // a.json is cached under url_a.json.
                    val cacheKey = "url_$url"
                    compositionTask =
                        LottieCompositionFactory.cache(cacheKey, TaskCallable(context, url, cacheKey, 0), null)
                }
            }
            AoAnimationServiceConfig.ResMode.ASSET -> {
                if (config.isSync) {
                    try {
                        composition =
                            LottieCompositionFactory.fromAssetSync(context, config.resource as String).value
                    } catch (e: Exception) {
                        onFailure(e)
                    }
                } else {
                    // Asset and raw-id tasks come from the factory's own helpers, not from the
                    // explicit cache call used for URLs, streams and JSON.
                    compositionTask = LottieCompositionFactory.fromAsset(context, config.resource as String)
                }
            }
            AoAnimationServiceConfig.ResMode.INPUTSTREAM -> {
                if (config.isSync) {
                    try {
                        composition =
                            LottieCompositionFactory.fromInputStreamSync(
                                config.resource as InputStream,
                                config.resource.toString()
                            ).value
                    } catch (e: Exception) {
                        onFailure(e)
                    }
                } else {
                    val stream = config.resource as InputStream
                    // The key is the stream's toString(), which for classes without an override is
                    // the class name plus the identity hash, so each new stream object gets its
                    // own cache entry.
                    val cacheKey = config.resource.toString()
                    compositionTask =
                        LottieCompositionFactory.cache(
                            cacheKey,
                            CompositionCallable(stream, cacheKey, 1),
                            StreamRunnable(stream, 3)
                        )
                }
            }
            AoAnimationServiceConfig.ResMode.ZIPINPUTSTREAM -> {
                if (config.isSync) {
                    try {
                        composition =
                            LottieCompositionFactory.fromZipSync(
                                null,
                                config.resource as ZipInputStream,
                                config.resource.toString()
                            ).value
                    } catch (e: Exception) {
                        onFailure(e)
                    }
                } else {
                    val stream = config.resource as ZipInputStream
                    val cacheKey = config.resource.toString()
                    compositionTask =
                        LottieCompositionFactory.cache(
                            cacheKey,
                            TaskCallable(stream, cacheKey),
                            StreamRunnable(stream, 4)
                        )
                }
            }
            AoAnimationServiceConfig.ResMode.RAW_STRING -> {
                if (config.isSync) {
                    try {
                        composition =
                            LottieCompositionFactory.fromJsonStringSync(
                                config.resource as String,
                                config.resource.toString()
                            ).value
                    } catch (e: Exception) {
                        onFailure(e)
                    }
                } else {
                    val json = config.resource as String
                    // The JSON text itself is the cache key, so identical strings share one entry.
                    val cacheKey = config.resource.toString()
                    compositionTask =
                        LottieCompositionFactory.cache(cacheKey, CompositionCallable(json, cacheKey), null)
                }
            }
            AoAnimationServiceConfig.ResMode.RAW_ID -> {
                if (config.isSync) {
                    try {
                        val rawRes = config.resource as Int
                        composition =
                            LottieCompositionFactory.fromRawResSync(
                                context,
                                rawRes,
                                LottieCompositionFactory.rawResCacheKey(rawRes, context)
                            ).value
                    } catch (e: Exception) {
                        onFailure(e)
                    }
                } else {
                    val rawRes = config.resource as Int
                    compositionTask =
                        LottieCompositionFactory.fromRawRes(
                            context,
                            rawRes,
                            LottieCompositionFactory.rawResCacheKey(rawRes, context)
                        )
                }
            }
            else -> {}
        }
    }

    /**
     * An Int is set directly as the view's image resource. A non-empty string is passed as a URL
     * to the AoImageService plugin, with this view as target and a FallbackLoadCallback that
     * ignores the outcome.
     */
    private fun loadFallbackRes() {
        fallbackRes?.run {
            when (this) {
                is Int -> {
                    setImageResource(this)
                }
                is String -> {
                    if (!TextUtils.isEmpty(this)) {
                        val imageHolder = ImageHolder()
                        imageHolder.url = this
                        imageHolder.loadCallback = FallbackLoadCallback()
                        imageHolder.target = this@BdpAnimationViewImpl
                        PluginManager.getInstance()
                            .getPlugin(AoImageService::class.java).loadImage(context, imageHolder)
                    }
                }
            }
        }
    }

    override fun start() {
        lottieDrawable.start()
    }

    override fun stop() {
        lottieDrawable.stop()
    }

    override fun pause() {
        // pause, resume and isRunning forward to drawable methods named MFA1Nj, d67lm8z and
        // OClwxoWS.
        lottieDrawable.MFA1Nj()
    }

    override fun resume() {
        lottieDrawable.d67lm8z()
    }

    override fun isRunning(): Boolean {
        return lottieDrawable.OClwxoWS()
    }

    companion object {
        private const val TAG = "BdpAnimationViewImpl"
    }
}
