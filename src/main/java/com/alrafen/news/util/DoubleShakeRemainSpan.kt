/*
 * Adds one nested child span to the given builder and fills it through DoubleShakeRemainText. The
 * currentGold string is passed through unchanged, and the method returns Unit.
 */
package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import kotlin.Unit

internal class DoubleShakeRemainSpan(private val currentGold: String) : Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            span { DoubleShakeRemainText(currentGold).invoke(this) }
        }
        return Unit
    }

}
