package com.ralterix.android.tools.redenvelope

import me.gujun.android.span.span
import me.gujun.android.span.Span as SpanBuilder

// Text showing how many coins are still missing to reach 3000; unparsable gold counts as 0.
internal class DoubleRewardShortSpan(
    private val currentGold: String
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.span("还差", DoubleRewardShortLabelStyle)
        // Shortfall from 3000: gold "1200" shows 1800, and blank or non-numeric gold shows 3000.
        builder.span(
            (3000 - (currentGold.toIntOrNull() ?: 0)).toString(),
            DoubleRewardShortAmountStyle
        )
        builder.span("提现", DoubleRewardShortWithdrawStyle)
    }
}
