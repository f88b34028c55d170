/*
 * Colors the trailing withdraw word of RewardShortSpan; unlike RewardWithdrawStyle, it attaches no
 * click handler.
 */
package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import me.gujun.android.span.Span as SpanBuilder

internal object RewardShortWithdrawStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.textColor = Color.parseColor("#666666")
    }
}
