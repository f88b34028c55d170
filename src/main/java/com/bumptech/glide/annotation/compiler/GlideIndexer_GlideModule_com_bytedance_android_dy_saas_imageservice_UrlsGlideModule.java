/*
 * Registers UrlsGlideModule under an index annotation for Glide's annotation processor to find.
 */
package com.bumptech.glide.annotation.compiler;

@Index(
    modules = {
        "com.bytedance.android.dy.saas.imageservice.UrlsGlideModule"
    }
)
public class GlideIndexer_GlideModule_com_bytedance_android_dy_saas_imageservice_UrlsGlideModule {
}
