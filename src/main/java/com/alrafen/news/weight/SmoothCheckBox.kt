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
    private var listener: CheckedStateListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colorChecked: Int
    private val colorTick: Int
    private val colorUnchecked: Int
    private val colorUncheckedStroke: Int
    private val strokeWidth: Float

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            invalidate()
            listener?.onCheckedChanged(value)
        }

    init {
        colorChecked = Color.parseColor("#FB4B4B")
        colorTick = Color.WHITE
        colorUnchecked = Color.WHITE
        colorUncheckedStroke = Color.parseColor("#DFDFDF")
        strokeWidth = 2f * resources.displayMetrics.density
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(l: CheckedStateListener?) {
        listener = l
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
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint)
        } else {
            paint.color = colorUncheckedStroke
            canvas.drawCircle(cx, cy, r, paint)
        }
    }
}
