/*
 * Styles the withdraw link in DoubleRewardEnoughSpan: it sets the text color and attaches a
 * DoubleRewardWithdrawClick, so tapping that span runs onWithdraw.
 */
package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import me.gujun.android.span.Span as SpanBuilder

internal class DoubleRewardWithdrawStyle(
    private val onWithdraw: () -> Unit
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.textColor = Color.parseColor("#FD6149")
        span.onClick = DoubleRewardWithdrawClick(
            onWithdraw
        )
    }
}
