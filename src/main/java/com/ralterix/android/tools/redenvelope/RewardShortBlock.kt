/*
 * Nests RewardShortSpan inside the builder and passes the gold string on unparsed; the shortfall
 * is computed there.
 */
package com.ralterix.android.tools.redenvelope

import me.gujun.android.span.span
import me.gujun.android.span.Span as SpanBuilder

internal class RewardShortBlock(private val currentGold: String) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.span(RewardShortSpan(currentGold))
    }
}
