package com.alrafen.news.util

import me.gujun.android.span.RANI2zTy
import unnamed.IntParser
import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import kotlin.Unit

internal class ShakeRemainText(private val currentGold: String) : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.I5(this, "还差", ShakeRemainGrayStyle)
            // Gold short of 3000: "2500" shows 500. A null parse counts as 0, showing 3000.
            RANI2zTy.I5(this, "${3000 - (IntParser.toIntOrNull(currentGold) ?: 0)}", ShakeRedStyle)
            RANI2zTy.I5(this, "提现", ShakeWithdrawGrayStyle)
        }
        return Unit.INSTANCE
    }
}
