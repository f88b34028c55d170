package com.alrafen.news.util

import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.StringFormatter
import unnamed.UnitValue

/**
 * Colors the remaining-gold figure #FD6149 to set it apart from the gray words.
 */
internal object ShakeRedStyle : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#FD6149")
        }
        return UnitValue.INSTANCE
    }
}
