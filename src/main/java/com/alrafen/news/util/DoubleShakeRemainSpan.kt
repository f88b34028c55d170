package com.alrafen.news.util

import me.gujun.android.span.RANI2zTy
import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.UnitValue

/**
 * Builds DoubleShakeRemainText from the same currentGold string, so every piece uses one value.
 */
internal class DoubleShakeRemainSpan(private val currentGold: String) : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.tDy(this, DoubleShakeRemainText(currentGold))
        }
        return UnitValue.INSTANCE
    }

}
