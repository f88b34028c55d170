package com.alrafen.news.util

import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.StringFormatter
import unnamed.UnitValue

/**
 * Colors the remaining-gold number #FD6149 so it stands apart from the gray words.
 */
internal object DoubleShakeRedStyle : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#FD6149")
        }
        return UnitValue.INSTANCE
    }
}
