/*
 * Image span that centres a drawable on the middle line of the text. getSize stretches the line
 * metrics around the image, and draw shifts the canvas so that the image's midpoint meets the
 * text's midpoint.
 */
package com.bytedance.awemeopen;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan，图片相对文字行垂直居中显示。
 */
public class CenteredImageSpan extends ImageSpan {

    /**
     * @param drawable The Drawable to be used for the image.
     */
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int lineHeight = fmPaint.bottom - fmPaint.top;
            // 图片高度的一半
            int drHeight = (rect.bottom - rect.top) / 2;
            // 图片上下各伸出文字中轴线一部分，使图片垂直居中
            int margin = (lineHeight / 4);
            // Example: a 40px image on a 32px line gives drHeight 20 and margin 8, so ascent and
            // top become -28 and descent and bottom become 12.
            int top = drHeight + margin;
            int bottom = drHeight - margin;
            fm.ascent = -top;
            fm.descent = bottom;
            fm.top = fm.ascent;
            fm.bottom = bottom;
        }
        // The advance is the right edge of the bounds, which equals the width when the bounds
        // start at x 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // 图片原始高度的一半
        int drHeight = drawable.getBounds().bottom / 2;
        // [（fmPaint.descent + y）+（fmPaint.ascent + y）]/2 是文字在 Canvas 中的中轴线坐标
        int transY = ((y + y + fmPaint.descent + fmPaint.ascent) / 2) - drHeight;
        // Example: baseline y 100, ascent -30 and descent 8 give a middle line of 89, so a 40px
        // image gets transY 69 and spans 69 to 109; save and restore keep this translation from
        // reaching later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        //画图片
        drawable.draw(canvas);
        canvas.restore();
    }
}
