/*
 * Draws the switch thumb as a filled circle centred in the view, and moves it sideways by
 * rewriting its start margin in the parent's layout params. setThumbState jumps straight to the on
 * or off margin. createAnimator instead builds a 200 ms int animator that steps the margin between
 * two values frame by frame. Colour, radius and both margins are public fields that must be set
 * before drawing or switching.
 */
package com.bytedance.awemeopen.biz.apps.standard.feed.ui.panelswitch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * The switch's round thumb. thumbStart is its left margin when on (right end of the track),
 * thumbMarginTop (the track margin) its left margin when off; the animators move it between them.
 */
public final class BottomPanelSwitchThumbView extends View {
    public int thumbColor;
    public float thumbRadius;
    public int thumbStart;
    public int thumbMarginTop;
    public ValueAnimator turnOnAnimator;
    public ValueAnimator turnOffAnimator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BottomPanelSwitchThumbView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.paint.setColor(this.thumbColor);
        // The circle is always centred on the view's middle, whatever thumbRadius is.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, this.thumbRadius, this.paint);
    }

    public final ValueAnimator createAnimator(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200);
        // Each frame sets the margin and calls setLayoutParams, which requests a new layout pass.
        // The animator is only built and returned here, not started.
        animator.addUpdateListener(animation -> setStartMargin((Integer) animation.getAnimatedValue()));
        return animator;
    }

    public final void setThumbState(boolean on) {
        setStartMargin(on ? this.thumbStart : this.thumbMarginTop);
    }

    private void setStartMargin(int margin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // If the parent's params carry no margins, nothing changes and the thumb stays where it
        // is.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginStart(margin);
            setLayoutParams(params);
        }
    }
}
