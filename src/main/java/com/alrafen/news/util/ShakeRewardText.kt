/*
 * Appends a gray span saying the coin count has reached 3000. It then appends a red clickable
 * "立即提现 >" span built by ShakeWithdrawLink.
 */
package com.alrafen.news.util

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import kotlin.Unit

internal class ShakeRewardText(private val activity: FragmentActivity) : Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            span("金币数已够3000，") { ShakeGrayStyle.invoke(this) }
            span("立即提现 >") { ShakeWithdrawLink(activity).invoke(this) }
        }
        return Unit
    }

}
