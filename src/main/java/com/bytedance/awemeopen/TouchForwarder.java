/*
 * Forwards touch gestures to a seek bar only when the gesture starts inside the manager's rect. A
 * down event records whether it landed inside, and move and pointer events follow that decision.
 * Up or cancel uses the decision once and then clears it. Events with NaN coordinates, events
 * while the seek bar is detached, and other action codes are not forwarded and return false.
 */
package com.bytedance.awemeopen;

import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TouchForwarder {
    public final SeekBarRectHolder manager;

    public boolean isTouchingInside;

    public TouchForwarder(SeekBarRectHolder manager) {
        super();
        Intrinsics.checkNotNullParameter(
                manager,
                "manager");
        this.manager = manager;
    }

    public final boolean dispatchTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(
                event,
                "event");
        boolean isXInvalid = Float.isNaN(event.getX());
        if (!isXInvalid) {
            boolean isYInvalid = Float.isNaN(event.getY());
            if (!isYInvalid) {
                boolean isAttached = androidx.core.view.ViewCompat.isAttachedToWindow(manager.seekBar);
                if (isAttached) {
                    // Coordinates are truncated to ints for Rect.contains and are relative to the
                    // view receiving the event.
                    int x = (int) event.getX();
                    event.getRawX();
                    int y = (int) event.getY();

                    // Forward only gestures that started inside the seek bar area
                    boolean shouldDispatch;
                    int action = event.getActionMasked();
                    switch (action) {
                        // 0 is ACTION_DOWN. For example, a down at (50, 10) inside a rect from (0,
                        // 0) to (200, 40) is forwarded and sets isTouchingInside.
                        case 0:
                            shouldDispatch = manager.rect.contains(
                                    x,
                                    y);
                            isTouchingInside = shouldDispatch;
                            break;
                        // 1 and 3 are ACTION_UP and ACTION_CANCEL; clearing the flag ends the
                        // gesture, so the next one must begin with a fresh down.
                        case 1:
                        case 3:
                            shouldDispatch = isTouchingInside;
                            isTouchingInside = false;
                            break;
                        // 2, 5 and 6 are ACTION_MOVE, ACTION_POINTER_DOWN and ACTION_POINTER_UP.
                        case 2:
                        case 5:
                        case 6:
                            shouldDispatch = isTouchingInside;
                            break;
                        default:
                            return false;
                    }
                    if (shouldDispatch) {
                        boolean handled = manager.seekBar.dispatchTouchEvent(event);
                        // When the seek bar reports a touch delegate, the event counts as consumed
                        // even if dispatchTouchEvent returned false.
                        if (manager.seekBar.getHasTouchDelegate()) {
                            handled = true;
                        }
                        return handled;
                    }
                }
            }
        }
        return false;
    }
}
