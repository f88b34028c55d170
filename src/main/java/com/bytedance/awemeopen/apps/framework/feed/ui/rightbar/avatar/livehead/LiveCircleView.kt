package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar.livehead

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import kotlin.math.min

/**
 * The ring that pulses out around a live author's avatar: setFractionWithAlpha(f) grows the ring
 * from the avatar's edge to the view's edge (inside the padding) and fades it out as f goes 0 -> 1.
 */
class LiveCircleView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FE2C55")
        strokeWidth = context.resources.displayMetrics.density * 1.5f
    }
    private var fraction = 0f

    fun setFractionWithAlpha(fraction: Float) {
        this.fraction = fraction
        paint.alpha = ((1f - fraction) * 255).toInt()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        val maxRadius = min(w, h) / 2f - paint.strokeWidth / 2
        if (maxRadius <= 0f) return
        val minRadius = maxRadius * 0.78f
        val radius = minRadius + (maxRadius - minRadius) * fraction
        canvas.drawCircle(paddingLeft + w / 2f, paddingTop + h / 2f, radius, paint)
    }
}
