/*
 * A contract for a component that accepts an Android Surface to render into.
 */
package com.bytedance.awemeopen;

import android.view.Surface;

public interface SurfaceConsumer {
    void setSurface(Surface consumer);
}
