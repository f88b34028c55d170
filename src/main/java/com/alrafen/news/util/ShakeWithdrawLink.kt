package com.alrafen.news.util

import androidx.fragment.app.FragmentActivity
import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.StringFormatter
import unnamed.UnitValue

/**
 * Withdraw link colored #FD6149, the same as ShakeRedStyle's number.
 */
internal class ShakeWithdrawLink(private val activity: FragmentActivity) : OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#FD6149")
            // Without this, the link is only colored and tapping does nothing.
            onClick = ShakeWithdrawClick(activity)
        }
        return UnitValue.INSTANCE
    }
}
