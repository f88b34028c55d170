package com.alrafen.news.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.CheckedStateListener

/**
 * A round check box: a stroked circle when unchecked, a filled circle with a tick when checked.
 * A tap toggles it and tells the listener.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    @JvmField var mOnCheckedChangeListener: CheckedStateListener? = null
    /** Whether the tick is being drawn, and how much of the check animation is drawn (0..1). */
    @JvmField var tickDrawing: Boolean = false
    @JvmField var drawProgress: Float = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colorChecked: Int
    private val colorTick: Int
    private val colorUnchecked: Int
    private val colorUncheckedStroke: Int
    private val strokeWidth: Float

    /** Setting it redraws without telling the listener; a tap toggles it and tells the listener. */
    var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        colorChecked = Color.parseColor("#FB4B4B")
        colorTick = Color.WHITE
        colorUnchecked = Color.WHITE
        colorUncheckedStroke = Color.parseColor("#DFDFDF")
        strokeWidth = 2f * resources.displayMetrics.density
        setOnClickListener {
            isChecked = !isChecked
            if (isChecked) animateChecked() else animateUnchecked()
            mOnCheckedChangeListener?.onCheckedChanged(isChecked)
        }
    }

    fun setOnCheckedChangeListener(l: CheckedStateListener?) {
        mOnCheckedChangeListener = l
    }

    fun animateChecked() = animateTo(true)

    fun animateUnchecked() = animateTo(false)

    private fun animateTo(checked: Boolean) {
        tickDrawing = checked
        android.animation.ValueAnimator.ofFloat(0f, 1f).setDuration(300).apply {
            addUpdateListener { drawProgress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val r = (minOf(width, height) - strokeWidth) / 2f
        val cx = width / 2f
        val cy = height / 2f
        paint.style = Paint.Style.FILL
        paint.color = if (isChecked) colorChecked else colorUnchecked
        canvas.drawCircle(cx, cy, r, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        if (isChecked) {
            paint.color = colorTick
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint)
            if (drawProgress > 0.5f) canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint)
        } else {
            paint.color = colorUncheckedStroke
            canvas.drawCircle(cx, cy, r, paint)
        }
    }
}
