package com.ralterix.android.tools.redenvelope

import me.gujun.android.span.span
import me.gujun.android.span.Span as SpanBuilder

// Text shown once the 3000 coin threshold is reached, with a clickable withdraw link.
internal class RewardEnoughSpan(
    private val onWithdraw: () -> Unit
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.span("金币数已够3000，", RewardGrayStyle)
        // Only this second span carries a click handler; the gray prefix before it does not.
        builder.span("立即提现 >", RewardWithdrawStyle(onWithdraw))
    }
}
