/*
 * Draws a loading indicator of three dots in a row whose sizes pulse in a staggered wave. start
 * builds three looping animators once. Each writes its current scale into the values array of
 * FloatArrayData and invalidates the drawable, and draw reads those three scales to size each dot.
 * stop ends the animators and strips their update listeners, so a later start must reattach them
 * from the listeners map. Dot size and position come from the bounds saved by onBoundsChange.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class DotLoadingDrawable extends Drawable implements Animatable {
    public static final Rect EMPTY_RECT = new Rect();

    public int alpha;
    public ArrayList<ValueAnimator> animators;
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners;
    public Paint paint;
    public boolean started;
    public Rect bounds;

    @Override
    public final void draw(@NonNull Canvas canvas) {
        DotLoadingDrawable drawable = this;
        Paint dotPaint = drawable.paint;
        // Drawing and starting only work when this object is a FloatArrayData, or the cast throws. Its
        // values array must hold at least three scales.
        FloatArrayData arrayData = (FloatArrayData) drawable;
        // Worked example: bounds of 100 by 40 give diameter 32 and radius about 5.33. With a
        // 4-pixel gap between dots, the centers fall at x 35.33, 50 and 64.67, all at y 20, which
        // keeps the middle dot centered.
        float diameter = Math.min(drawable.bounds.width(), drawable.bounds.height()) - 8;
        float radius = diameter / 6.0F;
        float startCenterX = drawable.bounds.width() / 2 - (2.0F * radius + 4.0F);
        float centerY = drawable.bounds.height() / 2;

        // three dots in a row, each scaled by its own animated factor
        for (int index = 0; index < 3; ++index) {
            canvas.save();
            canvas.translate(index * 2.0F * radius + startCenterX + (index * 4), centerY);
            float scale = arrayData.values[index];
            canvas.scale(scale, scale);
            canvas.drawCircle(0.0F, 0.0F, radius, dotPaint);
            canvas.restore();
        }
    }

    @Override
    public final int getAlpha() {
        return alpha;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        // Only the first animator is checked, because all three are started and ended together. An
        // empty list reports false, and so does a list that has not been built yet.
        if (animators == null) {
            return false;
        }
        Iterator iterator = animators.iterator();
        if (iterator.hasNext()) {
            return ((ValueAnimator) iterator.next()).isRunning();
        }
        return false;
    }

    @Override
    public final void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // Copies the coordinates into a new Rect so that later changes to the caller's rect do not
        // move the dots.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final void setAlpha(int value) {
        // Alpha is recorded even before a paint exists, but only an existing paint is updated and
        // redrawn.
        alpha = value;
        if (paint != null) {
            paint.setAlpha(value);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void start() {
        int index = 0;
        // The started flag makes the animator list get built only on the first call. Later calls
        // reuse that list.
        if (!started) {
            FloatArrayData arrayData = (FloatArrayData) this;
            ArrayList<ValueAnimator> animators = new ArrayList<>();
            int[] startDelays = new int[]{120, 240, 360};

            for (int dotIndex = 0; dotIndex < 3; ++dotIndex) {
                // Each dot shrinks to 30% and back over 750 ms, repeating without end.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.3F, 1.0F);
                animator.setDuration(750L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // Delays of 120, 240 and 360 ms offset the three dots so that they pulse one after
                // another.
                animator.setStartDelay(startDelays[dotIndex]);
                final int dot = dotIndex;
                // Copying dotIndex into the final local dot gives each listener its own index. The
                // listener is stored in the map rather than attached here, and the loop below
                // attaches it.
                ValueAnimator.AnimatorUpdateListener listener = animation -> { arrayData.values[dot] = (float) animation.getAnimatedValue(); invalidateSelf(); };
                arrayData.listeners.put(animator, listener);
                animators.add(animator);
            }

            this.animators = animators;
            started = true;
        }

        if (animators == null) {
            return;
        }

        Iterator iterator = animators.iterator();
        // If the first animator has already started, the set is running, so a repeated start
        // returns without adding duplicate listeners.
        if (iterator.hasNext() && ((ValueAnimator) iterator.next()).isStarted()) {
            return;
        }

        for (; index < animators.size(); ++index) {
            ValueAnimator animator = animators.get(index);
            ValueAnimator.AnimatorUpdateListener listener = listeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }

        invalidateSelf();
    }

    @Override
    public final void stop() {
        if (animators != null) {
            Iterator iterator = animators.iterator();

            while (iterator.hasNext()) {
                ValueAnimator animator = (ValueAnimator) iterator.next();
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end, so the value end jumps to is not written
                    // into the scales. start attaches them again from the map.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }
}
