/*
 * Contract for dispatching a MotionEvent and getting a boolean result back.
 */
package com.bytedance.awemeopen;

import android.view.MotionEvent;

public interface TouchInterceptor {
    boolean dispatchTouch(MotionEvent event);
}
