package com.alrafen.news.util

import androidx.fragment.app.FragmentActivity
import unnamed.OneArgFunction
import unnamed.SpanBuilder
import unnamed.StringFormatter
import unnamed.UnitValue

/**
 * Withdraw link style in #FD6149, the same color DoubleShakeRedStyle uses.
 */
internal class DoubleShakeWithdrawLink(private val activity: FragmentActivity): OneArgFunction {
    override fun invoke(spanBuilder: Any?): Any? {
        (spanBuilder as SpanBuilder).apply {
            foregroundColor = StringFormatter.parseColor(this, "\$this\$span", "#FD6149")
            // Without this handler, the link is colored but tapping it opens nothing.
            onClick = DoubleShakeWithdrawClick(activity)
        }
        return UnitValue.INSTANCE
    }
}
