/*
 * Touch listener that passes every event to a TouchListener and recognizes double taps on its own.
 * Each DOWN cancels pending message 0, checks the previous tap pair for a double tap, and stores a
 * copy of itself. MOVE events can cancel the pending message and disqualify the gesture. An UP
 * inside the slop schedules message 0 with the down position and stores its own copy. It never
 * consumes events.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapDetector implements View.OnTouchListener {
    /**
     * Down position of the current gesture. It is the base for move distances and the payload of
     * the delayed message.
     */
    public float downX;
    public float downY;
    /**
     * Copy of the latest DOWN event. It is recycled before being replaced.
     */
    public MotionEvent firstTapEvent;
    public final WeakMessageHandler handler;
    public boolean isDoubleTapDetected;
    /**
     * True until a MOVE goes beyond doubleTapSlop. Only then can this gesture serve as the first
     * tap of a double tap.
     */
    public boolean isFirstTapInSlop;
    /**
     * Set true on each DOWN and cleared once a MOVE leaves the tripled touch slop. UP handling
     * runs only while it is true.
     */
    public boolean isMovedTooFar;
    /**
     * Copy of the latest UP seen while isMovedTooFar was true.
     */
    public MotionEvent lastTapEvent;
    public final TouchListener listener;

    public int doubleTapSlop;
    public int touchSlop;
    public int touchSlopSquare;
    public int doubleTapSlopSquare;

    public DoubleTapDetector(TouchListener touchListener, WeakMessageHandler weakMessageHandler, Context context) {
        this.listener = touchListener;
        this.handler = weakMessageHandler;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        Intrinsics.checkNotNullExpressionValue(viewConfiguration, "ViewConfiguration.get(context)");
        this.doubleTapSlop = viewConfiguration.getScaledDoubleTapSlop();
        ViewConfiguration viewConfiguration2 = ViewConfiguration.get(context);
        Intrinsics.checkNotNullExpressionValue(viewConfiguration2, "ViewConfiguration.get(context)");
        // Uses three times the system touch slop. For example, a scaled slop of 8 px gives
        // touchSlop 24 and touchSlopSquare 576.
        int scaledTouchSlop = viewConfiguration2.getScaledTouchSlop() * 3;
        this.touchSlop = scaledTouchSlop;
        this.touchSlopSquare = scaledTouchSlop * scaledTouchSlop;
        int i = this.doubleTapSlop;
        this.doubleTapSlopSquare = i * i;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The listener receives every event before any gesture logic runs.
        this.listener.onTouch(view, motionEvent);
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new DOWN cancels the message scheduled by the previous UP, so that tap's delayed
            // message never arrives.
            if (this.handler.hasMessages(0)) {
                this.handler.removeMessages(0);
            }
            this.isDoubleTapDetected = false;
            MotionEvent firstTap = this.firstTapEvent;
            MotionEvent lastTap = this.lastTapEvent;
            // This is a double tap when the previous tap stayed in the slop and the gap from the
            // previous UP to this DOWN is 40 ms to doubleTapTimeout. The two DOWNs must also be
            // closer than doubleTapSlop. For example, a 150 ms gap with dx 10 and dy 5 gives 125,
            // which is below a slop square of 400.
            if (!(firstTap == null || lastTap == null || !this.isFirstTapInSlop)) {
                long eventTime = motionEvent.getEventTime() - lastTap.getEventTime();
                if (eventTime <= ((long) ViewConfiguration.getDoubleTapTimeout()) && eventTime >= ((long) 40)) {
                    int downDx = ((int) firstTap.getX()) - ((int) motionEvent.getX());
                    int downDy = ((int) firstTap.getY()) - ((int) motionEvent.getY());
                    if ((downDy * downDy) + (downDx * downDx) < this.doubleTapSlopSquare) {
                        this.isDoubleTapDetected = true;
                        // At this point firstTapEvent and lastTapEvent still belong to the
                        // previous tap; they are replaced only after the check.
                        this.listener.onGesture(view, this.firstTapEvent, this.lastTapEvent, motionEvent);
                    }
                }
            }
            MotionEvent previousFirstTap = this.firstTapEvent;
            if (previousFirstTap != null) {
                previousFirstTap.recycle();
            }
            this.firstTapEvent = MotionEvent.obtain(motionEvent);
            // Each DOWN restarts the per-gesture state.
            this.isMovedTooFar = true;
            this.isFirstTapInSlop = true;
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        } else if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                int moveDx = (int) (motionEvent.getX() - this.downX);
                int moveDy = (int) (motionEvent.getY() - this.downY);
                int distanceSquared = (moveDy * moveDy) + (moveDx * moveDx);
                // Leaving the tripled slop, by radius or by horizontal distance alone,
                // disqualifies this tap and cancels any pending message.
                if (distanceSquared > this.touchSlopSquare || Math.abs(moveDx) >= this.touchSlop) {
                    this.isMovedTooFar = false;
                    this.handler.removeMessages(0);
                }
                // Uses the tighter double-tap slop, so a tap can still schedule its message but no
                // longer start a double tap.
                if (distanceSquared > this.doubleTapSlopSquare) {
                    this.isFirstTapInSlop = false;
                }
            }
        } else if (this.isMovedTooFar) {
            // No message is scheduled for the second tap of a double tap.
            if (!(this.isDoubleTapDetected || this.firstTapEvent == null || !this.isMovedTooFar)) {
                Handler messageHandler = this.handler;
                Message message = messageHandler.obtainMessage(0, new Pair(Float.valueOf(this.downX), Float.valueOf(this.downY)));
                // Delay equals doubleTapTimeout minus the time since the first DOWN. For example,
                // timeout 300, DOWN at 1000 and UP at 1100 give a 200 ms delay, so the message
                // lands 300 ms after the DOWN.
                messageHandler.sendMessageDelayed(message, (((long) ViewConfiguration.getDoubleTapTimeout()) - motionEvent.getEventTime()) + this.firstTapEvent.getEventTime());
            }
            // The previous copy is recycled before a fresh copy replaces it. Taps that moved too
            // far never get here.
            MotionEvent previousLastTap = this.lastTapEvent;
            if (previousLastTap != null) {
                previousLastTap.recycle();
            }
            this.lastTapEvent = MotionEvent.obtain(motionEvent);
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
