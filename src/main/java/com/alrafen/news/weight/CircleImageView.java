/*
 * Image view that paints its bitmap drawable as a circle filling the smaller side of the view,
 * scaling the bitmap to cover the view. onMeasure records the size and radius that onDraw then
 * uses to build a shader, so drawing relies on a measure pass having run first. Drawables that are
 * not BitmapDrawable are drawn as a plain image view would draw them.
 */
package com.alrafen.news.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    public final Paint paint = new Paint();
    public float radius;
    /**
     * Reused by every draw; setScale resets it first, so no transform carries over between frames.
     */
    public final Matrix matrix;
    public float width;
    public float height;


    public CircleImageView(Context context) {
        this(context, 0);
    }

    public CircleImageView(Context context, int defStyleAttr) {
        super(context, null, 0);
        this.paint.setAntiAlias(true);
        this.matrix = new Matrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A new shader is built on each draw, so a changed drawable takes effect on the next
            // frame; CLAMP repeats the edge pixels if the circle ever reaches past the scaled
            // bitmap.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Scale the bitmap so it covers the whole view (center-crop style)
            float max = Math.max(this.width / bitmap.getWidth(), this.height / bitmap.getHeight());
            // The larger ratio makes the bitmap cover both axes: a 200x100 view with a 100x100
            // bitmap gives max(2, 1) = 2, so 200x200. The matrix scales, then centres the
            // scaled image in the view.
            matrix.setScale(max, max);
            matrix.postTranslate((this.width - bitmap.getWidth() * max) / 2.0f,
                    (this.height - bitmap.getHeight() * max) / 2.0f);
            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);
            canvas.drawCircle(this.width / 2.0f, this.height / 2.0f, this.radius, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
        // A 200x100 view gives radius 50, so the circle touches the top and bottom edges and
        // leaves the sides empty; padding is not subtracted.
        this.radius = Math.min(this.width, this.height) / 2.0f;
    }
}
