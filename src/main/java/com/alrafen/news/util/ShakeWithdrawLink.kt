package com.alrafen.news.util

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function1
import unnamed.SpanBuilder
import unnamed.StringFormatter
import kotlin.Unit

/**
 * Withdraw link colored #FD6149, the same as ShakeRedStyle's number.
 */
internal class ShakeWithdrawLink(private val activity: FragmentActivity) : Function1 {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#FD6149")
            // Without this, the link is only colored and tapping does nothing.
            onClick = ShakeWithdrawClick(activity)
        }
        return Unit.INSTANCE
    }
}
