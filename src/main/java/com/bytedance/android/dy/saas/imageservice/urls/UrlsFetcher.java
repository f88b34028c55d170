/*
 * Loads an image stream for a MultiUrls model by trying its URLs in order through Glide's
 * HttpUrlFetcher, moving to the next URL whenever one fails. The constructor copies the model's
 * URLs into a queue, and loadData takes URLs from the front of it. Each attempt stores its fetcher
 * in currentFetcher, so cancel and cleanup act on the attempt in progress. Popped URLs are not put
 * back, so a later loadData on the same instance resumes with whatever URLs remain.
 */
package com.bytedance.android.dy.saas.imageservice.urls;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

/**
 * @suppress
 */
public final class UrlsFetcher implements DataFetcher<InputStream> {

  /**
   * Fetcher of the current attempt; null until loadData runs with a non-empty queue, then replaced
   * on each retry.
   */
  private HttpUrlFetcher currentFetcher;

  private final MultiUrls model;
  private final int timeout;
  private final LinkedList<String> urls;

  public UrlsFetcher(MultiUrls model, int timeout) {
    Intrinsics.checkNotNullParameter(model, "model");
    this.model = model;
    this.timeout = timeout;
    // Copied so that popping entries does not alter the model's own list.
    this.urls = new LinkedList<>((Collection) model.getUrls());
  }

  public void cancel() {
    HttpUrlFetcher fetcher = this.currentFetcher;
    if (fetcher != null) {
      fetcher.cancel();
    }
  }

  public void cleanup() {
    HttpUrlFetcher fetcher = this.currentFetcher;
    if (fetcher != null) {
      fetcher.cleanup();
    }
  }

  public final HttpUrlFetcher getCurrentFetcher() {
    return this.currentFetcher;
  }

  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  public DataSource getDataSource() {
    return DataSource.REMOTE;
  }

  public final MultiUrls getModel() {
    return this.model;
  }

  public final int getTimeout() {
    return this.timeout;
  }

  public final LinkedList<String> getUrls() {
    return this.urls;
  }

  // Tries the remaining urls one after another until one succeeds or none is left.
  public void loadData(final Priority priority, final DataCallback<? super InputStream> callback) {
    Intrinsics.checkNotNullParameter(priority, "priority");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // Reached when the model had no URLs or every URL has failed; this exception carries no
    // message and no cause from the earlier failures.
    if (this.urls.isEmpty()) {
      callback.onLoadFailed(new Exception());
    } else {
      // Example: with urls [a, b], the first call pops a; if a fails, the retry pops b; if b also
      // fails, the third call finds the queue empty and reports failure.
      String pop = this.urls.pop();
      HttpUrlFetcher fetcher = new HttpUrlFetcher(new GlideUrl(pop), this.timeout);
      // Stored before loading starts, so a cancel that arrives during the request reaches this
      // fetcher.
      this.currentFetcher = fetcher;
      fetcher.loadData(priority, new DataCallback<InputStream>() {
        public void onDataReady(InputStream inputStream) {
          callback.onDataReady(inputStream);
        }

        public void onLoadFailed(Exception exception) {
          Intrinsics.checkNotNullParameter(exception, "e");
          // Cleans up the failed attempt before recursing; the failure exception itself is
          // dropped.
          fetcher.cleanup();
          UrlsFetcher.this.loadData(priority, callback);
        }
      });
    }
  }

  public final void setCurrentFetcher(HttpUrlFetcher currentFetcher) {
    this.currentFetcher = currentFetcher;
  }
}
