package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

/**
 * Gray #666666 for the opening word of the remaining-gold line; color only.
 */
internal object ShakeRemainGrayStyle : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#666666")
        }
        return Unit.INSTANCE
    }
}
