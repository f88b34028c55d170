/*
 * Nests DoubleRewardShortSpan inside the builder and passes the gold string on unparsed, since
 * that span does the parsing and the 3000 subtraction.
 */
package com.ralterix.android.tools.redenvelope

import me.gujun.android.span.span
import me.gujun.android.span.Span as SpanBuilder

internal class DoubleRewardShortBlock(
    private val currentGold: String
) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.span(
            DoubleRewardShortSpan(
                currentGold
            )
        )
    }
}
