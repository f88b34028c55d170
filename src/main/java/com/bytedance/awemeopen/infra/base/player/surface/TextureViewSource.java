/*
 * Builds a TextureView whose surface-texture lifecycle drives one stored Surface. When a texture
 * becomes available, it wraps it in a new Surface, stores it with setSurface, and passes it to
 * whichever of the callback controller's three optional consumers are set. When the texture is
 * destroyed, it clears those consumers, releases the texture and the stored Surface, and resets
 * the stored Surface to null. Size changes and frame updates only get null checks.
 */
package com.bytedance.awemeopen.infra.base.player.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.bytedance.awemeopen.BasePlayerView;
import com.bytedance.awemeopen.ProfileStateHolder;
import com.bytedance.awemeopen.SurfaceCallback;
import com.bytedance.awemeopen.SurfaceConsumer;
import com.bytedance.awemeopen.SurfaceListener;

import kotlin.jvm.internal.Intrinsics;

public final class TextureViewSource extends BasePlayerView {
    @Override
    public TextureView createView(Context c) {
        Intrinsics.checkNotNullParameter(c, "c");
        TextureView tv = new TextureView(c);
        tv.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Intrinsics.checkNotNullParameter(surface, "surface");
                // Each availability event creates a fresh Surface, so the Surface released on
                // destroy is whichever one was stored last.
                Surface surface1 = new Surface(surface);
                TextureViewSource.this.setSurface(surface1);
                ProfileStateHolder callbackController = TextureViewSource.this.getCallbackController();
                // Consumers are notified in a fixed order (feedState, then itemState, then
                // headerState), and any that is null is skipped.
                SurfaceCallback surfaceCallback = callbackController.feedState;
                if (surfaceCallback != null) {
                    surfaceCallback.onSurfaceAvailable(surface1);
                }

                SurfaceConsumer surfaceConsumer = callbackController.itemState;
                if (surfaceConsumer != null) {
                    surfaceConsumer.setSurface(surface1);
                }

                SurfaceListener surfaceListener = callbackController.headerState;
                if (surfaceListener != null) {
                    surfaceListener.onSurfaceReady(surface1);
                }

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Intrinsics.checkNotNullParameter(surface, "surface");
                ProfileStateHolder callbackController = TextureViewSource.this.getCallbackController();
                // After clearing, a later availability event reaches only consumers that were
                // registered again after this point.
                callbackController.itemState = null;
                callbackController.feedState = null;
                callbackController.headerState = null;
                surface.release();
                // The stored Surface is released before it is nulled, and nothing happens when no
                // Surface was stored.
                if (TextureViewSource.this.getSurface() != null) {
                    Surface currentSurface = TextureViewSource.this.getSurface();
                    if (currentSurface != null) {
                        currentSurface.release();
                    }

                    TextureViewSource.this.setSurface(null);
                }

                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Intrinsics.checkNotNullParameter(surface, "surface");
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                Intrinsics.checkNotNullParameter(surface, "surface");
            }
        });
        return tv;
    }
}
