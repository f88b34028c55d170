/*
 * Paints a rotating-light ring behind the children of a LinearLayout. Each draw fills a large
 * circle with a SweepGradient built from one of the frame colour arrays, then lets the children
 * draw on top. The arrays hold transparent zeros and short runs of one opaque colour, and from
 * frame to frame the runs shift by a slot, so the bright bands step around the centre. A repeating
 * ValueAnimator created in init writes the array index to frameIndex and invalidates. onLayout
 * caches the size that the gradient and radius use, and the animator is cancelled on detach and
 * rebuilt on the next attach.
 */
package com.ralterix.android.tools.redenvelope;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 跑马灯
 */
public class RunHalfViewGroup extends LinearLayout {

    //数据部分
    public int viewHeight = 0;
    /**
     * Set in onLayout and read in dispatchDraw for the gradient centre and circle radius; 0 until
     * the first layout.
     */
    public int viewWidth = 0;

    /**
     * Written by the animator with values from 0 to frames.size() inclusive, which is why
     * dispatchDraw reduces it modulo the frame count.
     */
    public int frameIndex = 0;
    /**
     * Circle centre inside the padding, worked out on the first draw where it is still 0 and then
     * kept, so a later resize does not move it.
     */
    public int centerX = 0;
    public int centerY = 0;

    public ValueAnimator animator;
    public Paint paint;
    public SweepGradient sweepGradient;


    /**
     * Colour stops for one step of the sweep: a 0 entry is fully transparent and Color.argb(0xff,
     * ...) is opaque, so only its runs show. Here indices 4-6 and 14-16 are lit, frame1 lights 5-7
     * and 15-17, and frame2 lights 6-8 and 16-18, so both bands advance one slot per frame.
     */
    public final int[] frame0 = new int[]{
            0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0, 0, 0,
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0
    };

    public final int[] frame1 = new int[]{
            0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0, 0, 0,
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0
    };

    public final int[] frame2 = new int[]{
            0, 0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0
            , 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0
    };

    public final int[] frame3 = new int[]{
            0, 0, 0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0,
            0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0
    };

    public final int[] frame4 = new int[]{
            0, 0, 0, 0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0,
            0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31)
    };

    /**
     * The band that reached the end wraps to the start: indices 19, 20 and 0 are lit, with 9-11 as
     * the other run, and since the first and last stops meet at the same angle the band stays
     * unbroken across that seam.
     */
    public final int[] frame5 = new int[]{
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0, 0, 0,
            0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31)
    };

    public final int[] frame6 = new int[]{
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31)
            , 0, 0, 0, 0, 0, 0,
            0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0,
            0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31)
    };

    public final int[] frame7 = new int[]{
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0,
            0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0, 0, 0
    };

    public final int[] frame8 = new int[]{
            0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0,
            0, 0, 0
    };

    public final int[] frame9 = new int[]{
            0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0
    };

    public final int[] frame10 = new int[]{
            0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0,
            0, 0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0
    };

    public final int[] frame11 = new int[]{
            0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0,
            0, 0, 0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0
    };

    public final int[] frame12 = new int[]{
            0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            0, 0, 0, 0, 0, 0, 0, 0,
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0
    };

    public final int[] frame13 = new int[]{
            0, 0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0,
            0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0
    };

    public final int[] frame14 = new int[]{
            0, 0, 0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31),
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0,
            0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31)
    };

    public final int[] frame15 = new int[]{
            Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0, 0, 0,
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31)
    };

    public final int[] frame16 = new int[]{
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0, 0,
            0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31)
    };

    public final int[] frame17 = new int[]{
            Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0,
            0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0, 0, 0, 0
    };

    public final int[] frame18 = new int[]{
            0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0,
            0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0,
            0, 0, 0, 0, 0
    };

    public final int[] frame19 = new int[]{
            0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0,
            0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0,
            0, 0, 0, 0
    };

    public final int[] frame20 = new int[]{
            0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0,
            0, 0, 0, 0, 0, Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), Color.argb(0xff, 0xf4, 0x4f, 0x31), 0, 0, 0, 0, 0
    };

    /**
     * Raw-typed list of the frame arrays in playing order; init clears it before filling, so
     * running init again does not duplicate entries.
     */
    public final ArrayList frames = new ArrayList();


    /**
     * Both constructors run init, so the animator is already started when the view is created,
     * before it is attached.
     */
    public RunHalfViewGroup(Context context) {
        super(context);
        init();
    }

    public RunHalfViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        frames.clear();
        frames.add(frame0);
        frames.add(frame1);
        frames.add(frame2);
        frames.add(frame3);
        frames.add(frame4);
        frames.add(frame5);
        frames.add(frame6);
        frames.add(frame7);
        frames.add(frame8);
        frames.add(frame9);
        frames.add(frame10);
        frames.add(frame11);
        frames.add(frame12);
        frames.add(frame13);
        frames.add(frame14);
        frames.add(frame15);
        frames.add(frame16);
        frames.add(frame17);
        frames.add(frame18);
        frames.add(frame19);
        frames.add(frame20);

        // ofInt(0, 21) on a linear curve over 1800 ms holds each index about 86 ms (1800 / 21);
        // the final value 21 maps back to frame 0 through the modulo in dispatchDraw.
        animator = ValueAnimator.ofInt(0, frames.size());
        animator.setDuration(1600 + 200);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each tick stores the index and requests a redraw, and dispatchDraw then builds the
        // gradient from that frame.
        animator.addUpdateListener(a -> { frameIndex = (Integer) a.getAnimatedValue(); invalidate(); });
        animator.start();

        paint = new Paint();
    }

    /**
     * A ViewGroup runs dispatchDraw even when onDraw is skipped for lack of a background, and
     * painting before super.dispatchDraw keeps the circle beneath the children.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Integer halves of the size cached by onLayout; this gradient centre ignores padding
        // while centerX and centerY honour it, so the two coincide only when opposite paddings are
        // equal.
        float x = viewWidth / 2;
        float y = viewHeight / 2;

        // The modulo keeps a non-negative frameIndex within 0 to frames.size() - 1.
        int[] colors = (int[]) frames.get(frameIndex % frames.size());
        //扫描色（根据颜色数组创建光束渐变）
        sweepGradient = new SweepGradient(x, y, colors, null);
        // With null positions the colours are spaced evenly from the 3 o'clock direction round to
        // the same direction, first and last entries meeting there; a 21-entry frame such as
        // frame0 puts stops 18 degrees apart.
        paint.setShader(sweepGradient);

        paint.setShader(sweepGradient);
        if (centerX == 0) {
            centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;   //获取中心点坐标
        }
        if (centerY == 0) {
            centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        }
        // The radius is the larger side plus 100 px, so for a 300 x 200 view the 400 px circle
        // reaches past every corner and fills the whole bounds.
        int rect = Math.max(viewWidth, viewHeight) + 100;
        canvas.drawCircle(centerX, centerY, rect, paint);

        super.dispatchDraw(canvas);

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init runs again only after onDetachedFromWindow has nulled the animator; the first
        // attach finds the one the constructor made.
        if (animator == null) {
            init();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling on detach stops the endless animator; onAttachedToWindow creates a new one if
        // the view is attached again.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Read after super.onLayout so the cached size reflects this layout pass.
        viewWidth = getWidth();
        getWidth();
        viewHeight = getHeight();
        getHeight();
    }

    public void setHeight(int height) {}

}
