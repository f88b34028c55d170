/*
 * Styles a span with a fixed text color; DoubleRewardEnoughSpan uses it for its leading label.
 */
package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import me.gujun.android.span.Span as SpanBuilder

internal object DoubleRewardGrayStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.textColor = Color.parseColor("#666666")
    }
}
