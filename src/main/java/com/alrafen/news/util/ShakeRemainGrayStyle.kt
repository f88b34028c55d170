package com.alrafen.news.util

import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.StringFormatter
import unnamed.UnitValue

/**
 * Gray #666666 for the opening word of the remaining-gold line; color only.
 */
internal object ShakeRemainGrayStyle : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#666666")
        }
        return UnitValue.INSTANCE
    }
}
