package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import unnamed.SpanBuilder

/**
 * Colors the leading label gray, the same hex value as RewardGrayStyle.
 */
internal object RewardShortLabelStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.color = Color.parseColor("#666666")
    }
}
