package com.alrafen.news.util

import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.StringFormatter
import unnamed.UnitValue

/**
 * Gray #666666 for the leading word of the remaining-gold text; it sets only the color.
 */
internal object DoubleShakeRemainGrayStyle : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#666666")
        }
        return UnitValue.INSTANCE
    }
}
