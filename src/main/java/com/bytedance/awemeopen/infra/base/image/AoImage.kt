/*
 * Forwards SDK image options to AoImageService after converting them to the service's options
 * type; the service is looked up on the first load.
 */
package com.bytedance.awemeopen.infra.base.image

import android.content.Context
import com.bytedance.awemeopen.ServiceManager
import com.bytedance.awemeopen.servicesapi.image.AoImageService

object AoImage {

    private val aoImageService by lazy { ServiceManager.getInst().getService(AoImageService::class.java) }

    fun loadImage(context: Context, options: com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions) {
        aoImageService.loadImage(context, options.convertToAoLoadImageOptions())
    }
}
