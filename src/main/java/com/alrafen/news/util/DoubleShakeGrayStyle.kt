package com.alrafen.news.util

import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.StringFormatter
import unnamed.UnitValue

/**
 * Span style that sets only the foreground color, #666666, on the builder it gets.
 */
internal object DoubleShakeGrayStyle : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#666666")
        }
        return UnitValue.INSTANCE
    }
}
