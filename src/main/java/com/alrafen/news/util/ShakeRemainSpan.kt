package com.alrafen.news.util

import me.gujun.android.span.RANI2zTy
import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import kotlin.Unit

/**
 * Builds ShakeRemainText from one currentGold string, so all three pieces share that value.
 */
internal class ShakeRemainSpan(private val currentGold: String) : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.tDy(this, ShakeRemainText(currentGold))
        }
        return Unit.INSTANCE
    }

}
