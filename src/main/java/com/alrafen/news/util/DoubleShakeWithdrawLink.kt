/*
 * Colors the span #FD6149 and attaches a click handler that opens the withdraw screen. The
 * activity is captured here and used only when the span is tapped.
 */
package com.alrafen.news.util

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function1
import me.gujun.android.span.Span as SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

internal class DoubleShakeWithdrawLink(private val activity: FragmentActivity): Function1<Any?, Any?> {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            textColor = android.graphics.Color.parseColor("#FD6149")
            // Each tap builds a new DoubleShakeWithdrawClick and calls it, which starts
            // WithdrawActivity.
            onClick = { DoubleShakeWithdrawClick(activity).invoke() }
        }
        return Unit
    }
}
