/*
 * Colors the trailing "提现" span gray (#666666) in ShakeRemainText. The argument is cast to the
 * Span builder type, so any other type fails.
 */
package com.alrafen.news.util

import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

internal object ShakeWithdrawGrayStyle : Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            textColor = android.graphics.Color.parseColor("#666666")
        }
        return Unit
    }
}
