/*
 * Sets the text color of a Span builder to gray (#666666). The argument is cast to the builder
 * type, so passing any other type throws ClassCastException.
 */
package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

internal object DoubleShakeGrayStyle : Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            textColor = android.graphics.Color.parseColor("#666666")
        }
        return Unit
    }
}
