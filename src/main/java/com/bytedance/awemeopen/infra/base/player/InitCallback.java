/*
 * Load callback that forwards success and errors to the load listener of the AoPlayerInitConfig it
 * holds. The listener is read at each call, so a later setLoadListener takes effect, and a null
 * listener means nothing is forwarded.
 */
package com.bytedance.awemeopen.infra.base.player;

import com.bytedance.awemeopen.LoadCallback4;
import com.bytedance.awemeopen.LoadCallback7;

import kotlin.jvm.internal.Intrinsics;

public final class InitCallback implements LoadCallback7 {

  public final AoPlayerInitConfig config;

  public InitCallback(AoPlayerInitConfig config) {
    this.config = config;
  }

  @Override
  public void onError(Throwable e) {
    // A null throwable is rejected before the listener is looked up.
    Intrinsics.checkNotNullParameter(e, "e");
    LoadCallback4 loadListener = config.getLoadListener();
    if (loadListener != null) {
      loadListener.onLoadFailed(e);
    }
  }

  @Override
  public void onLoadSuccess() {
    LoadCallback4 loadListener = config.getLoadListener();
    if (loadListener != null) {
      loadListener.onLoadSuccess();
    }
  }
}
