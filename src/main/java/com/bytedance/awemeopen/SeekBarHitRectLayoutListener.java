/*
 * One-shot layout listener that computes an enlarged touch rectangle for a seek bar and hands it
 * to the touch holder and the rect holder.
 */
package com.bytedance.awemeopen;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

public final class SeekBarHitRectLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int extraPx;
    public final int position;
    public final SeekBarTouchHolder touchHolder;
    public final SeekBarRectHolder rectHolder;

    public SeekBarHitRectLayoutListener(View seekBar, int extraPx, int distance, SeekBarTouchHolder holder, SeekBarRectHolder seekRectHolder) {
        this.view = seekBar;
        this.extraPx = extraPx;
        this.position = distance;
        this.touchHolder = holder;
        this.rectHolder = seekRectHolder;
    }

    @Override
    public final void onGlobalLayout() {
        // Removes itself at once, so the work runs only after the first layout pass.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Rect rect = new Rect();

        // If the direct parent is the touch holder, the seek bar's own hit rect is used. Otherwise
        // the parent's hit rect is used, and if the parent is not a View, the rect stays empty.
        if (this.view.getParent() instanceof SeekBarTouchHolder) {
            this.view.getHitRect(rect);
        } else {
            Object obj = this.view.getParent();
            if (!(obj instanceof View)) {
                obj = null;
            }
            View parent = (View) obj;
            if (parent != null) {
                parent.getHitRect(rect);
            }
        }

        Rect initial = new Rect(rect);

        rect.top -= this.extraPx;
        // The top grows by extraPx, and the bottom grows by position capped at twice extraPx. With
        // extraPx 30, a position of 100 adds 60 and a position of 40 adds 40.
        rect.bottom += this.position > 2 * this.extraPx ? 2 * this.extraPx : this.position;

        // The forwarder is built around rectHolder, which receives the widened rect right after.
        // The seek bar is then marked as having a touch delegate.
        this.touchHolder.setSeekBarTouchDelegate(new TouchForwarder(this.rectHolder));
        this.rectHolder.rect = rect;
        this.rectHolder.seekBar.setHasTouchDelegate(true);
    }
}
