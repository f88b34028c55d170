/*
 * Exposes a Lottie composition as a BoundsProvider: bounds come straight from the composition, and
 * the payload is the composition object itself.
 */
package com.bytedance.awemeopen;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.LottieComposition;

public final class CompositionInfo implements BoundsProvider {
    public final LottieComposition composition;

    @Override
    public Rect getBounds() {
        Rect bounds = this.composition.getBounds();
        // Throws if the composition reports null bounds, so a returned Rect is always non-null.
        Intrinsics.checkNotNullExpressionValue(bounds, "composition.bounds");
        return bounds;
    }

    @Override
    public Object getPayload() {
        return this.composition;
    }

    public CompositionInfo(LottieComposition composition) {
        Intrinsics.checkNotNullParameter(composition, "composition");
        this.composition = composition;
    }
}
