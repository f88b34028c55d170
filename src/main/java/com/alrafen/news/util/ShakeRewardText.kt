package com.alrafen.news.util

import androidx.fragment.app.FragmentActivity
import me.gujun.android.span.RANI2zTy
import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import kotlin.Unit

/**
 * Shown once 3000 is reached: gray lead-in text, then the tappable withdraw link.
 */
internal class ShakeRewardText(private val activity: FragmentActivity) : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.I5(this, "金币数已够3000，", ShakeGrayStyle)
            RANI2zTy.I5(this, "立即提现 >", ShakeWithdrawLink(activity))
        }
        return Unit.INSTANCE
    }

}
