/*
 * Recycles an animated image view when its animation ends. The view is returned to the layout's
 * pool, cleared of its drawable and animation, and removed from the layout.
 */
package com.bytedance.awemeopen;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.bytedance.awemeopen.apps.framework.base.view.DiggLayout;

public class DiggAnimationListener implements Animation.AnimationListener {

    public final DiggLayout layout;
    public final ImageView view;

    public DiggAnimationListener(DiggLayout layout, ImageView view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posted to the layout's queue instead of run directly, so the cleanup happens after the
        // current animation callback has returned.
        this.layout.post(new Runnable() {
            @Override
            public void run() {
                // The pool holds at most three views. Once it is full, the view is only cleared
                // and removed, not kept for reuse.
                if (DiggAnimationListener.this.layout.viewPool.size() < 3) {
                    DiggAnimationListener.this.layout.viewPool.add(DiggAnimationListener.this.view);
                }
                //clear drawable
                DiggAnimationListener.this.view.setImageDrawable(null);
                //clear anim
                DiggAnimationListener.this.view.clearAnimation();
                DiggAnimationListener.this.layout.removeView(DiggAnimationListener.this.view);
            }
        });
    }
}
