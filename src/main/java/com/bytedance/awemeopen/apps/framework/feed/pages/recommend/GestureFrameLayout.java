package com.bytedance.awemeopen.apps.framework.feed.pages.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Root of a feed item that tells its listener when the user touches it, so auto play stops
 * while the user handles the item.
 */
public class GestureFrameLayout extends FrameLayout {

    public interface GestureListener {
        void onCloseGesture();
    }

    private GestureListener gestureCallback;

    public GestureFrameLayout(Context context) {
        super(context);
    }

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureCallback(GestureListener gestureCallback) {
        this.gestureCallback = gestureCallback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && gestureCallback != null) {
            gestureCallback.onCloseGesture();
        }
        return super.dispatchTouchEvent(ev);
    }
}
