package com.bytedance.awemeopen;

import android.graphics.drawable.Animatable;

/**
 * Listener notified when an animated drawable is ready to use.
 */
public interface AnimDrawableListener {
    /**
     * When drawable is ready, this callback will be invoked.
     */
    void onAnimDrawableReady(Animatable animatable);
}
