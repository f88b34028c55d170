/*
 * Draws a rounded rectangle that fills the view in one color. setTrackState copies activeColor or
 * inactiveColor into trackColor and requests a redraw. onDraw paints with trackColor, or with
 * activeColor before any state has been set.
 */
package com.bytedance.awemeopen.biz.apps.standard.feed.ui.panelswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BottomPanelSwitchTrackView extends View {
    public int activeColor;
    public int inactiveColor;
    public float cornerRadius;
    /**
     * Null until setTrackState runs. It holds a copy of the color, so later edits to activeColor
     * or inactiveColor don't show until setTrackState is called again.
     */
    public Integer trackColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BottomPanelSwitchTrackView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.paint.setColor(this.trackColor != null ? this.trackColor.intValue() : this.activeColor);
        RectF rectF = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        // A radius of zero gives square corners.
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, this.paint);
    }

    public final void setTrackState(boolean enabled) {
        if (enabled) {
            this.trackColor = Integer.valueOf(this.activeColor);
            invalidate();
            return;
        }
        this.trackColor = Integer.valueOf(this.inactiveColor);
        invalidate();
    }
}
