package com.bytedance.awemeopen;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;
import unnamed.s4KNCfe7wb;

/**
 * Wraps the composition, which also serves as the payload.
 */
public final class CompositionInfo implements BoundsProvider {
    public final s4KNCfe7wb composition;

    @Override
    public Rect getBounds() {
        // Returns the composition's own Rect, so changes made by the caller affect it.
        Rect bounds = this.composition.MFA1Nj;
        Intrinsics.checkNotNullExpressionValue(bounds, "composition.bounds");
        return bounds;
    }

    @Override
    public Object getPayload() {
        return this.composition;
    }

    public CompositionInfo(s4KNCfe7wb composition) {
        Intrinsics.checkNotNullParameter(composition, "composition");
        this.composition = composition;
    }
}
