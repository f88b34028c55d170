/*
 * Impression tracker that records nothing. It hands views back unchanged, and its only work is the
 * null checks on trackImpression's arguments.
 */
package com.bytedance.awemeopen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpImpressionTracker implements ImpressionTracker {

    public NoOpImpressionTracker() {
    }

    @Override
    public View wrapView(View parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Returns the given view itself, so callers can use the result as the wrapped view without
        // extra layers.
        return parent;
    }

    @Override
    public void reset() {
    }

    @Override
    public void trackImpression(View impressionView, ImpressionItem aoImpressionItemModel, String scene) {
        // These checks throw on a null argument even though nothing is tracked afterwards.
        Intrinsics.checkNotNullParameter(impressionView, "impressionView");
        Intrinsics.checkNotNullParameter(aoImpressionItemModel, "aoImpressionItemModel");
        Intrinsics.checkNotNullParameter(scene, "scene");
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

}
