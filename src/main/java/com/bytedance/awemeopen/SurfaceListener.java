package com.bytedance.awemeopen;

import android.view.Surface;

/**
 * Called with the Surface once it is ready.
 */
public interface SurfaceListener {
    void onSurfaceReady(Surface surface);
}
