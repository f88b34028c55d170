/*
 * Registers MultiUrls as a Glide model type that produces InputStream data. The Factory creates a
 * UrlsLoader, and buildLoadData pairs a cache key with a UrlsFetcher.
 */
package com.bytedance.android.dy.saas.imageservice.urls;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * @suppress
 */
public final class UrlsLoader implements ModelLoader<MultiUrls, InputStream> {

  public LoadData<InputStream> buildLoadData(MultiUrls model, int width, int height, Options options) {
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(options, "options");
    // Reads the timeout from Glide's HttpGlideUrlLoader.TIMEOUT option; if it is absent, a
    // NullPointerException is thrown instead of using a default.
    Object obj = options.get(HttpGlideUrlLoader.TIMEOUT);
    if (obj != null) {
      Intrinsics.checkExpressionValueIsNotNull(obj, "options.get(HttpGlideUrlLoader.TIMEOUT)!!");
      // The model object itself is the cache key, so its equals and hashCode decide cache hits.
      return new LoadData<>(new ObjectKey(model), new UrlsFetcher(model, ((Number) obj).intValue()));
    }
    Intrinsics.throwNpe();
    throw null;
  }

  public boolean handles(MultiUrls multiUrls) {
    Intrinsics.checkNotNullParameter(multiUrls, "model");
    // Accepts every MultiUrls, including one with no URLs, which then fails inside the fetcher.
    return true;
  }

  public static final class Factory implements ModelLoaderFactory<MultiUrls, InputStream> {
    public ModelLoader<MultiUrls, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
      Intrinsics.checkNotNullParameter(multiModelLoaderFactory, "multiFactory");
      return new UrlsLoader();
    }

    public void teardown() {
    }
  }
}
