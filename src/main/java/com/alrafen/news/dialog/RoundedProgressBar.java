/*
 * Horizontal progress bar drawn as two rounded rectangles with fixed colors: a track across the
 * padded width and a fill whose length follows progress. Progress starts at 50 and setProgress
 * keeps it within 0–100.
 */
package com.alrafen.news.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class RoundedProgressBar extends View {
    public int progress = 50;

    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public RectF backgroundRect;
    public RectF progressRect;

    public int getProgress() {
        return progress;
    }

    public RoundedProgressBar(Context context) {
        super(context);

        int backgroundColor = Color.parseColor("#FFD3AF");
        int progressColor = Color.rgb(0xFD, 0x0D, 0x31);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        backgroundRect = new RectF();
        int height = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
        int width = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();

        backgroundRect.set(this.getPaddingLeft(), 0, width + this.getPaddingLeft(), height);

        // Fill right edge, for example width 200, left padding 10 and progress 50: 200 * 50 / 100
        // + 10 = 110.
        float pRight = width * progress / 100f + this.getPaddingLeft();
        progressRect = new RectF(this.getPaddingLeft(), 0, pRight, height);

        // The track is drawn first and the fill over it; the corner radius equals the inner
        // height.
        canvas.drawRoundRect(backgroundRect, height, height, backgroundPaint);
        canvas.drawRoundRect(progressRect, height, height, progressPaint);
    }

    public void setProgress(int p) {
        // Clamps, for example -5 to 0 and 150 to 100; invalidate schedules onDraw with the new
        // value.
        if (p <= 0) {
            p = 0;
        }
        if (p >= 100) {
            p = 100;
        }
        progress = p;
        invalidate();
    }
}
