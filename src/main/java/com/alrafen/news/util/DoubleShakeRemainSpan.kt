package com.alrafen.news.util

import me.gujun.android.span.RANI2zTy
import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import kotlin.Unit

/**
 * Builds DoubleShakeRemainText from the same currentGold string, so every piece uses one value.
 */
internal class DoubleShakeRemainSpan(private val currentGold: String) : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.tDy(this, DoubleShakeRemainText(currentGold))
        }
        return Unit.INSTANCE
    }

}
