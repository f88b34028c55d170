/*
 * Bundles what a playback call needs: an optional player, a required PlayRequest, a scene type and
 * an optional Surface. Only the surface can be replaced after construction.
 */
package com.bytedance.awemeopen;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.awemeopen.infra.base.player.PlayRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SurfacePlayRequest {
    public final FeedCallback player;
    public final PlayRequest request;
    public final int sceneType;
    @Nullable
    public Surface surface;

    public SurfacePlayRequest(
        @Nullable FeedCallback player,
        @NonNull PlayRequest request,
        int sceneType,
        @Nullable Surface surface
    ) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.player = player;
        this.request = request;
        this.sceneType = sceneType;
        this.surface = surface;
    }
}
