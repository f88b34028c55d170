/*
 * Sets a Span builder's text to #FD6149. DoubleShakeRemainText uses it to highlight how many coins
 * are still missing. Passing a non-builder argument throws ClassCastException.
 */
package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

internal object DoubleShakeRedStyle : Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            textColor = android.graphics.Color.parseColor("#FD6149")
        }
        return Unit
    }
}
