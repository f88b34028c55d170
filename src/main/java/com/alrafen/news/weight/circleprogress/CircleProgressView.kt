package com.alrafen.news.weight.circleprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise with the value (0..100); setValue animates to the new value over the
 * animation time. mValue is the value drawn.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    @JvmField var mValue: Float = 0f
    private var animTime = 1000L
    private var animator: ValueAnimator? = null
    private val stroke = 4f * resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.parseColor("#33FFFFFF")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#FFD33F")
    }
    private val rect = RectF()

    fun setAnimTime(millis: Long) {
        animTime = millis
    }

    fun getValue(): Float = mValue

    fun setValue(value: Float) {
        val target = value.coerceIn(0f, 100f)
        post {
            animator?.cancel()
            animator = ValueAnimator.ofFloat(mValue, target).setDuration(animTime).apply {
                addUpdateListener { mValue = it.animatedValue as Float; invalidate() }
                start()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val half = stroke / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        canvas.drawArc(rect, -90f, 360f * mValue / 100f, false, arcPaint)
    }
}
