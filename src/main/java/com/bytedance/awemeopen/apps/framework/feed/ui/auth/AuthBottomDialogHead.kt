/*
 * Draws a bottom-dialog header from two drawable resources. The head bitmap is stretched across
 * the view, stopping a small offset above the bottom edge. The second bitmap is drawn unscaled in
 * the bottom-right corner. Both bitmaps are decoded once, when the view is built.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.auth

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ViewUtils2

class AuthBottomDialogHead(
    context: Context, attributeSet: AttributeSet
) : View(context, attributeSet) {

    private val headBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.aos_auth_bottom_dialog_head)
    private val dyBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.aos_auth_bottom_dialog_dy)
    /**
     * The value 2.88 goes through ViewUtils2.dp2px and is then cut to an Int. It is the height of
     * the strip left below the head bitmap.
     */
    private val headBottomOffset = ViewUtils2.dp2px(2.88f).toInt()

    /**
     * This is lazy so that height is read on the first onDraw, after layout. If the view changes
     * size later, the rectangle keeps its first value. It takes the bitmap's full width but only
     * as many top rows as the view height minus the offset.
     */
    private val sourceRectLazy = lazy {
        Rect(
            0, 0, headBitmap.width, height - headBottomOffset
        )
    }
    /**
     * For a 300x100 view with an offset of 3, this is Rect(0, 0, 300, 97), so the head scales
     * horizontally to fill the width.
     */
    private val destRectLazy = lazy { Rect(0, 0, width, height - headBottomOffset) }
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    public override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(headBitmap, mSourceRect, mDestRect, paint)
        canvas.drawBitmap(
            dyBitmap, (width - dyBitmap.width).toFloat(), (height - dyBitmap.height).toFloat(), paint
        )
    }

    private val mSourceRect: Rect
        get() = sourceRectLazy.value

    private val mDestRect: Rect
        get() = destRectLazy.value

}
