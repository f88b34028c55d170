package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

/**
 * Span style that sets only the foreground color to #666666 on the given builder.
 */
internal object ShakeGrayStyle : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#666666")
        }
        return Unit.INSTANCE
    }
}
