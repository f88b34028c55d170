/*
 * Callback that receives a Surface once one becomes available.
 */
package com.bytedance.awemeopen;

import android.view.Surface;

public interface SurfaceCallback {
   void onSurfaceAvailable(Surface surface);
}
