package com.ralterix.android.tools.loan

import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.loan.utils.DialogUtils

/**
 * The option rows of the loan calculator: 0 the repayment type, 1 the years, 2 the rate. Each opens
 * the wheel dialog titled by its row's title, in the fragment's wheel colours and sizes, and passes
 * the choice to LoanTypeAction / LoanYearsAction / LoanRateAction.
 */
internal class LoanOptionClickListener(
    private val fragment: LoanFragment,
    private val titleTv: TextView?,
    private val valueTv: TextView?,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tv = valueTv ?: return
        val list = OPTIONS[index]
        val action: Function1<Any?, Any?> = when (index) {
            0 -> LoanTypeAction(tv, fragment)
            1 -> LoanYearsAction(tv, fragment)
            else -> LoanRateAction(tv, fragment)
        }
        DialogUtils.showLoanTypeDialog(
            fragment.requireActivity(), list, titleTv?.text?.toString() ?: "", 0,
            fragment.wheelTextDefaultColor, fragment.wheelTextSelectedColor,
            fragment.wheelTextDefaultSize, fragment.wheelTextSelectedSize,
            fragment.needWheelLine, fragment.wheelLineColor, action
        )
    }

    companion object {
        /** The choices of each row, in the forms the three actions parse. */
        val OPTIONS = listOf(
            listOf("等额本息(每月等额还款)", "等额本金(每月递减还款)"),
            (1..30).map { "${it}年" },
            listOf("公积金贷款(3.25%)", "公积金贷款(2.85%)", "商业贷款(4.90%)", "商业贷款(4.20%)", "商业贷款(3.95%)")
        )
    }
}
