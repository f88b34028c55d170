/*
 * Callback for a chosen rate label: shows it and stores the number inside its parentheses in
 * interestRate.
 */
package com.ralterix.android.tools.loan

import android.widget.TextView
import kotlin.Unit

internal class LoanRateAction(private val rateTv: TextView, private val fragment: LoanFragment) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val rateText = p1 as String
        rateTv.text = rateText
        // 取括号内的数值, 去掉右括号前的最后一个字符
        val rate =
            rateText.substring(rateText.indexOf("(") + 1, rateText.lastIndexOf(")") - 1)
        // The character just before ")" is dropped, e.g. "x(3.25%)" yields "3.25" and interestRate
        // 3.25.
        fragment.interestRate = rate.toFloat()
        return Unit
    }
}
