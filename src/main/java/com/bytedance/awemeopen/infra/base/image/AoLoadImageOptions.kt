package com.bytedance.awemeopen.infra.base.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bytedance.awemeopen.ImageHolder
import com.bytedance.awemeopen.LoadCallback5

/**
 * What to load into an image view (url(s), uri(s) or a resource) and how (placeholder, crop,
 * round, border, size). convertToAoLoadImageOptions gives the AoImageService's ImageHolder.
 */
class AoLoadImageOptions private constructor() {
    private var url: String? = null
    private var urls: List<String>? = null
    private var uri: Uri? = null
    private var uris: List<Uri>? = null
    private var resId: Int = 0
    private var placeholderResId: Int = 0
    private var placeholderDrawable: Drawable? = null
    private var target: View? = null
    private var isCircle = false
    private var cornerRadius = 0f
    private var borderColor = 0
    private var borderWidth = 0
    private var targetWidth = -1
    private var targetHeight = -1
    private var scaleType: ImageView.ScaleType? = null
    private var decodeConfig: Bitmap.Config? = null
    private var autoPlay = true
    private var loadCallback: LoadCallback5? = null

    constructor(url: String?) : this() {
        this.url = url
    }

    constructor(urls: List<*>) : this() {
        if (urls.firstOrNull() is Uri) {
            @Suppress("UNCHECKED_CAST")
            this.uris = urls as List<Uri>
        } else {
            this.urls = urls.map { it.toString() }
        }
    }

    constructor(uri: Uri) : this() {
        this.uri = uri
    }

    constructor(resId: Int) : this() {
        this.resId = resId
    }

    fun into(view: View): AoLoadImageOptions = apply { target = view }
    fun placeHolder(resId: Int): AoLoadImageOptions = apply { placeholderResId = resId }
    fun placeHolder(drawable: Drawable?): AoLoadImageOptions = apply { placeholderDrawable = drawable }
    fun centerCrop(): AoLoadImageOptions = apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    fun fitXY(): AoLoadImageOptions = apply { scaleType = ImageView.ScaleType.FIT_XY }
    fun scaleType(type: ImageView.ScaleType?): AoLoadImageOptions = apply { scaleType = type }
    fun round(circle: Boolean): AoLoadImageOptions = apply { isCircle = circle }
    fun roundCorner(radius: Float): AoLoadImageOptions = apply { cornerRadius = radius }
    fun borderColor(color: Int): AoLoadImageOptions = apply { borderColor = color }
    fun borderWidth(width: Int): AoLoadImageOptions = apply { borderWidth = width }
    fun resize(width: Int, height: Int): AoLoadImageOptions = apply { targetWidth = width; targetHeight = height }
    fun config(config: Bitmap.Config?): AoLoadImageOptions = apply { decodeConfig = config }
    fun autoPlayAnimations(play: Boolean): AoLoadImageOptions = apply { autoPlay = play }
    fun bitmapLoadCallback(callback: LoadCallback5?): AoLoadImageOptions = apply { loadCallback = callback }

    fun getTargetWidth(): Int = targetWidth
    fun getTargetHeight(): Int = targetHeight

    fun convertToAoLoadImageOptions(): ImageHolder = ImageHolder().also {
        it.url = url
        it.urls = urls
        it.uri = uri
        it.uris = uris
        it.resId = resId
        it.loadingResId = placeholderResId
        it.placeholder = placeholderDrawable
        it.target = target
        it.isCircle = isCircle
        it.cornerRadius = cornerRadius.toInt()
        it.borderColor = borderColor
        it.padding = borderWidth
        it.overrideWidth = targetWidth
        it.overrideHeight = targetHeight
        it.scaleType = scaleType
        decodeConfig?.let { config -> it.decodeConfig = config }
        loadCallback?.let { callback ->
            it.callback = object : com.bytedance.awemeopen.LoadCallback2 {
                override fun onSuccess() = callback.onSuccess()
                override fun onFail(exception: Exception) = callback.onFail(exception)
            }
        }
    }
}
