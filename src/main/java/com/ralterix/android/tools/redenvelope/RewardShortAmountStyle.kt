package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import unnamed.SpanBuilder

/**
 * Highlights only the missing-coin number, in the withdraw link's color.
 */
internal object RewardShortAmountStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.color = Color.parseColor("#FD6149")
    }
}
