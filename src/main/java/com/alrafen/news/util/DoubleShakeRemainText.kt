/*
 * Appends three child spans in order: a gray lead-in, the red number of coins still needed to
 * reach 3000, and a gray withdraw word.
 */
package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import kotlin.Unit

internal class DoubleShakeRemainText(private val currentGold: String) : Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            span("还差") { DoubleShakeRemainGrayStyle.invoke(this) }
            // A non-numeric gold string counts as 0. For example, "1200" shows 1800, while "" or
            // "abc" shows 3000.
            span("${3000 - (currentGold.toIntOrNull() ?: 0)}") { DoubleShakeRedStyle.invoke(this) }
            span("提现") { DoubleShakeWithdrawGrayStyle.invoke(this) }
        }
        return Unit
    }

}
