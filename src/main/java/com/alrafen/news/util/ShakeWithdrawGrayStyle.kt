package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

/**
 * Gray #666666 for the word after the figure, the same as the opening word.
 */
internal object ShakeWithdrawGrayStyle : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#666666")
        }
        return Unit.INSTANCE
    }
}
