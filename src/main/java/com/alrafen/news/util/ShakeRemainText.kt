/*
 * Appends three child spans in order: a gray lead-in, the red number of coins still needed to
 * reach 3000, and a gray withdraw word.
 */
package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import kotlin.Unit

internal class ShakeRemainText(private val currentGold: String) : Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            span("还差") { ShakeRemainGrayStyle.invoke(this) }
            // An unparsable gold string counts as 0. For example, "2500" shows 500, while "" shows
            // 3000.
            span("${3000 - (currentGold.toIntOrNull() ?: 0)}") { ShakeRedStyle.invoke(this) }
            span("提现") { ShakeWithdrawGrayStyle.invoke(this) }
        }
        return Unit
    }
}
