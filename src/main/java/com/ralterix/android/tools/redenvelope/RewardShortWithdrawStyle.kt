package com.ralterix.android.tools.redenvelope

import android.graphics.Color
import unnamed.SpanBuilder

/**
 * The trailing word stays gray and, unlike the enough-state link, sets no click handler.
 */
internal object RewardShortWithdrawStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        span.color = Color.parseColor("#666666")
    }
}
