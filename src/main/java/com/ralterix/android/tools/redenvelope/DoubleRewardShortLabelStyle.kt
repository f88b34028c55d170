/*
 * Sets the text color of the leading label in DoubleRewardShortSpan and changes no other span
 * property.
 */
package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import me.gujun.android.span.Span as SpanBuilder

internal object DoubleRewardShortLabelStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.textColor = Color.parseColor("#666666")
    }
}
