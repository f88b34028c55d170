/*
 * Singleton that looks for a touch holder among a seek bar's ancestors and, if it finds one,
 * leaves the widening to a one-shot layout listener.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.view.ViewParent;

import unnamed.LogStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarTouchDelegateInstaller {
    public static final SeekBarTouchDelegateInstaller INSTANCE = new SeekBarTouchDelegateInstaller();

    /**
     * Widens the seek bar's touch area through its outermost {@link SeekBarTouchHolder} ancestor
     * once layout is done; returns false when no such ancestor exists.
     */
    public final boolean installTouchDelegate(SeekBarRectHolder manager, int position) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        // Computed once per call and passed unchanged to the listener, which uses it for the top
        // edge and as the cap on the bottom edge.
        int extraPx = LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 10);

        View seekBar = manager.seekBar;

        Object touchHolder = null;

        ViewParent current = seekBar.getParent();
        View rootView = seekBar.getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "view.rootView");

        // Walks the parents up to, but not including, the root view. Each match overwrites the
        // previous one, so the highest holder below the root wins.
        while (current != null && !Intrinsics.areEqual(current, rootView)) {
            if (current instanceof SeekBarTouchHolder) {
                touchHolder = current;
            }
            current = current.getParent();
        }

        SeekBarTouchHolder touchHolder2 = (SeekBarTouchHolder) touchHolder;
        if (touchHolder2 != null) {
            // The listener only runs after the next layout, so a true result means the delegate is
            // scheduled, not yet installed.
            seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new SeekBarHitRectLayoutListener(seekBar, extraPx, position, touchHolder2, manager));
            return true;
        }
        return false;
    }
}
