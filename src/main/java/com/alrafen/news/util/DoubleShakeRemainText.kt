package com.alrafen.news.util

import me.gujun.android.span.RANI2zTy
import unnamed.IntParser
import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import kotlin.Unit

internal class DoubleShakeRemainText(private val currentGold: String) : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.I5(this, "还差", DoubleShakeRemainGrayStyle)
            // Gold still needed to reach 3000: "1200" shows 1800. A null parse counts as 0, so
            // 3000 is shown.
            RANI2zTy.I5(this, "${3000 - (IntParser.toIntOrNull(currentGold) ?: 0)}", DoubleShakeRedStyle)
            RANI2zTy.I5(this, "提现", DoubleShakeWithdrawGrayStyle)
        }
        return Unit.INSTANCE
    }

}
