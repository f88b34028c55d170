package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

/**
 * Colors the remaining-gold figure #FD6149 to set it apart from the gray words.
 */
internal object ShakeRedStyle : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#FD6149")
        }
        return Unit.INSTANCE
    }
}
