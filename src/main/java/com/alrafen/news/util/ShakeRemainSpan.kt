/*
 * Adds one nested child span to the given builder and fills it through ShakeRemainText, passing
 * currentGold through unchanged.
 */
package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import kotlin.Unit

internal class ShakeRemainSpan(private val currentGold: String) : Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            span { ShakeRemainText(currentGold).invoke(this) }
        }
        return Unit
    }

}
