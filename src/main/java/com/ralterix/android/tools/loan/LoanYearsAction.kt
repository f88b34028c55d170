/*
 * Callback for a chosen term: shows it and stores its year count in loanYears.
 */
package com.ralterix.android.tools.loan

import android.widget.TextView
import kotlin.Unit

internal class LoanYearsAction(private val timeTv: TextView, private val fragment: LoanFragment) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val yearsText = p1 as String
        timeTv.text = yearsText
        // Keeps the text before "年", e.g. "10年" gives 10; text without "年" makes substring throw.
        val years = yearsText.substring(0, yearsText.indexOf("年"))
        fragment.loanYears = years.toInt()
        return Unit
    }
}
