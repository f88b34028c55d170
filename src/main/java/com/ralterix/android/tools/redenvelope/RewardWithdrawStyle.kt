/*
 * Styles the withdraw link in RewardEnoughSpan: it sets the text color and attaches a
 * RewardWithdrawClick, so tapping the span runs onWithdraw.
 */
package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import me.gujun.android.span.Span as SpanBuilder

internal class RewardWithdrawStyle(
    private val onWithdraw: () -> Unit
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.textColor = Color.parseColor("#FD6149")
        span.onClick = RewardWithdrawClick(onWithdraw)
    }
}
