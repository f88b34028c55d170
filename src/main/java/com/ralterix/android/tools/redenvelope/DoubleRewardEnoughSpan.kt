package com.ralterix.android.tools.redenvelope

import me.gujun.android.span.span
import me.gujun.android.span.Span as SpanBuilder

// Text shown once the 3000 coin threshold is reached, with a clickable withdraw link.
internal class DoubleRewardEnoughSpan(
    private val onWithdraw: () -> Unit
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        // The gray prefix is appended first; only the second span gets a click handler.
        builder.span("金币数已够3000，", DoubleRewardGrayStyle)
        builder.span(
            "立即提现 >",
            DoubleRewardWithdrawStyle(
                onWithdraw
            )
        )
    }
}
