package com.alrafen.news.util

import androidx.fragment.app.FragmentActivity
import me.gujun.android.span.RANI2zTy
import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import kotlin.Unit

/**
 * Text for the 3000-reached case: a gray lead-in first, then the tappable withdraw link.
 */
internal class DoubleShakeRewardText(private val activity: FragmentActivity): Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            RANI2zTy.I5(this, "金币数已够3000，", DoubleShakeGrayStyle)
            RANI2zTy.I5(this, "立即提现 >", DoubleShakeWithdrawLink(activity))
        }
        return Unit.INSTANCE
    }
}
