/*
 * Adapts a Kotlin function to SurfaceCallback. AoVideoView registers it when a pre-render surface
 * is not ready yet, and it passes the surface to the function once available.
 */
package com.bytedance.awemeopen.infra.base.player;

import android.view.Surface;

import com.bytedance.awemeopen.SurfaceCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PreRenderAdapter implements SurfaceCallback {

  public final Function1 callback;

  public PreRenderAdapter(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public void onSurfaceAvailable(Surface surface) {
    // A null surface is rejected before the function runs.
    Intrinsics.checkNotNullParameter(surface, "surface");
    this.callback.invoke(surface);
  }
}
