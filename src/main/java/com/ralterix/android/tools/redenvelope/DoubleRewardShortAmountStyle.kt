/*
 * Colors the number of missing coins in DoubleRewardShortSpan; it sets only the text color.
 */
package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import me.gujun.android.span.Span as SpanBuilder

internal object DoubleRewardShortAmountStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.textColor = Color.parseColor("#FD6149")
    }
}
