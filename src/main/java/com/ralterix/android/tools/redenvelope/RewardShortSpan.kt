package com.ralterix.android.tools.redenvelope

import me.gujun.android.span.span
import me.gujun.android.span.Span as SpanBuilder

// Text showing how many coins are still missing to reach 3000; unparsable gold counts as 0.
internal class RewardShortSpan(
    private val currentGold: String
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.span("还差", RewardShortLabelStyle)
        // The shown value is 3000 minus the parsed gold, so "2500" gives 500 and unparsable input
        // gives 3000.
        builder.span(
            (3000 - (currentGold.toIntOrNull() ?: 0)).toString(),
            RewardShortAmountStyle
        )
        builder.span("提现", RewardShortWithdrawStyle)
    }
}
