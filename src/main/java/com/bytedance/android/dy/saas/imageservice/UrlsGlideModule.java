/*
 * Registers UrlsLoader.Factory with Glide so that a MultiUrls model can be loaded as an
 * InputStream; the @GlideModule annotation lets Glide's annotation processing discover this
 * module.
 */
package com.bytedance.android.dy.saas.imageservice;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.LibraryGlideModule;
import com.bytedance.android.dy.saas.imageservice.urls.MultiUrls;
import com.bytedance.android.dy.saas.imageservice.urls.UrlsLoader;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

@GlideModule
public final class UrlsGlideModule extends LibraryGlideModule {
    
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        
        // append places this loader after any loaders already registered for the
        // MultiUrls-to-InputStream pair, so those earlier loaders are tried first.
        glide.getRegistry()
            .append(
                    MultiUrls.class,
                    InputStream.class,
                    new UrlsLoader.Factory()
            );
    }
}
