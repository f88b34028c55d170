package com.alrafen.news.util

import me.gujun.android.span.RANI2zTy
import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.UnitValue

/**
 * Builds ShakeRemainText from one currentGold string, so all three pieces share that value.
 */
internal class ShakeRemainSpan(private val currentGold: String) : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.tDy(this, ShakeRemainText(currentGold))
        }
        return UnitValue.INSTANCE
    }

}
