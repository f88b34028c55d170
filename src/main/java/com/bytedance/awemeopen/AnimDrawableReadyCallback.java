/*
 * Relays the image service's animated-drawable-ready notification to the animation listener of the
 * ImageHolder it was built with.
 */
package com.bytedance.awemeopen;

import android.graphics.drawable.Animatable;

import com.bytedance.android.dy.saas.imageservice.AnimDrawableReadyListener;

import kotlin.jvm.internal.Intrinsics;

public final class AnimDrawableReadyCallback implements AnimDrawableReadyListener {
    public final ImageHolder owner;

    public AnimDrawableReadyCallback(final ImageHolder owner2) {
        super();
        owner = owner2;
    }

    @Override
    public void onAnimDrawableReady(final Animatable animatable) {
        Intrinsics.checkNotNullParameter(
                animatable,
                "animatable");
        ImageHolder imageHolder = owner;
        // The owner's animListener is read when the callback fires, so it must be assigned before
        // the drawable becomes ready.
        imageHolder.animListener.onAnimDrawableReady(animatable);
    }
}
