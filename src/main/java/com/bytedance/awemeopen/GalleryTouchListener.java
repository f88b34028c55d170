/*
 * Sends every touch on the view to the owner's params.listener and returns its dispatchTouch
 * result. It returns false when no interceptor is set, leaving the event unconsumed; the listener
 * is read afresh on each touch.
 */
package com.bytedance.awemeopen;

import android.view.MotionEvent;
import android.view.View;

public final class GalleryTouchListener implements View.OnTouchListener {
   public final PhotoViewHolder owner;

   @Override
   public final boolean onTouch(View view, MotionEvent ev) {
      TouchInterceptor interceptor = this.owner.params.listener;
      return interceptor != null ? interceptor.dispatchTouch(ev) : false;
   }

   public GalleryTouchListener(PhotoViewHolder owner) {
      this.owner = owner;
   }
}
