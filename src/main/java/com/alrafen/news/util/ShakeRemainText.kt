package com.alrafen.news.util

import me.gujun.android.span.RANI2zTy
import unnamed.IntParser
import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.UnitValue

internal class ShakeRemainText(private val currentGold: String) : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.I5(this, "还差", ShakeRemainGrayStyle)
            // Gold short of 3000: "2500" shows 500. A null parse counts as 0, showing 3000.
            RANI2zTy.I5(this, "${3000 - (IntParser.toIntOrNull(currentGold) ?: 0)}", ShakeRedStyle)
            RANI2zTy.I5(this, "提现", ShakeWithdrawGrayStyle)
        }
        return UnitValue.INSTANCE
    }
}
