/*
 * Single-method callback receiving an Animatable; ImageOptions holds one per request.
 */
package com.bytedance.android.dy.saas.imageservice;

import android.graphics.drawable.Animatable;

public interface AnimDrawableReadyListener {
    void onAnimDrawableReady(Animatable drawable);
}
