/*
 * Receives raw touches on a view, and a gesture made of a first down, a first up and a second down
 * event.
 */
package com.bytedance.awemeopen;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {

   void onTouch(View view, MotionEvent motionEvent);

   void onGesture(View view, MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown);
}
