/*
 * Image view that hands all loading to AoImageService. Each constructor calls the empty init hook.
 * Each convenience loader builds AoLoadImageOptions from one or more URLs and goes through
 * loadImage. loadImage binds this view as the target with into, then passes the converted options
 * to the service.
 */
package com.bytedance.awemeopen.infra.base.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bytedance.awemeopen.ServiceManager
import com.bytedance.awemeopen.servicesapi.image.AoImageService

open class AoImageView : AppCompatImageView {

    /**
     * Looked up on the first load, not when the view is built.
     */
    val imageService by lazy { ServiceManager.getInst().getService(AoImageService::class.java) }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        init()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    // The style resource argument is accepted but not passed on
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    fun init() {
    }

    fun loadImage(aoAppLoadImageOptions: com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions) {
        aoAppLoadImageOptions.into(this)
        val options = aoAppLoadImageOptions.convertToAoLoadImageOptions()
        imageService.loadImage(context, options)
    }

    fun loadRemote(url: String) {
        val options = AoLoadImageOptions(url)
        loadImage(options)
    }

    fun loadRoundRemote(url: String) {
        val options = AoLoadImageOptions(url)
        // Center crop and rounding are set before loadImage binds the view and converts the
        // options.
        options.centerCrop()
        options.round(true)
        loadImage(options)
    }

    fun loadRemote(urls: List<String>) {
        // Same path as the single-URL overload, but the options are built from the whole list.
        val options = AoLoadImageOptions(urls)
        loadImage(options)
    }

}
