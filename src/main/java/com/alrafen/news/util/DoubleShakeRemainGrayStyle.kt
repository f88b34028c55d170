package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

/**
 * Gray #666666 for the leading word of the remaining-gold text; it sets only the color.
 */
internal object DoubleShakeRemainGrayStyle : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#666666")
        }
        return Unit.INSTANCE
    }
}
