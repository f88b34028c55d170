/*
 * Computes a repayment schedule from the intent extras and shows its totals and one row per month.
 * initView reads the amount, the term and the yearly rate, and derives the monthly rate. For equal
 * instalments it also derives the fixed payment. It then walks the months once, building LoanModel
 * rows and summing the payments. The header row is added first, so month one is rows[1].
 */
package com.ralterix.android.tools.loan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import kotlin.math.pow

/**
 * The loan calculator's result (opened by LoanFragment's "开始计算"): the amount (loanNum, in 万元)
 * repaid over loanYear years at loanRate percent a year, as equal instalments (isInterestType) or
 * equal principal; shows the totals and one row per month.
 */
class LoanResultLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    override fun getLayoutId(): Int = R.layout.activity_loan_result

    override fun getViewModelClass(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "计算结果"
        findViewById<View>(R.id.must_back_any).setOnClickListener { finish() }
        val equalPayment = intent.getBooleanExtra("isInterestType", true)
        // loanNum is in 万元, so 10 becomes 100000 yuan; a missing extra gives 0.
        val principal = intent.getIntExtra("loanNum", 0) * 10000.0
        val months = intent.getIntExtra("loanYear", 5) * 12
        // A yearly percentage becomes a monthly fraction: 3.25 gives 0.0325 / 12 ≈ 0.0027083.
        val rate = intent.getFloatExtra("loanRate", 3.25f) / 100.0 / 12
        // This is the annuity payment P·r·(1+r)^n / ((1+r)^n − 1). With a zero rate the divisor
        // would be 0, so the principal is split evenly instead.
        val monthly = if (rate == 0.0) principal / months else principal * rate * (1 + rate).pow(months) / ((1 + rate).pow(months) - 1)
        val rows = arrayListOf(LoanModel("期数", "月供(元)", "本金(元)", "利息(元)", "剩余本金(元)"))
        var left = principal
        var total = 0.0
        for (i in 1..months) {
            val interest = left * rate
            // Equal principal repays a fixed principal/months plus that month's interest. For
            // 100000 yuan over 12 months at 3.25%, month one is 8333.33 + 270.83 = 8604.17.
            val pay = if (equalPayment) monthly else principal / months + interest
            // Only the principal part of the payment lowers the balance that the next month's
            // interest is charged on.
            left -= pay - interest
            total += pay
            // Rounding can leave the balance slightly below zero after the last month, so the
            // shown balance is clamped at 0.
            rows.add(LoanModel("$i", "%.2f".format(pay), "%.2f".format(pay - interest), "%.2f".format(interest), "%.2f".format(maxOf(left, 0.0))))
        }
        // With equal principal the payments shrink, so only the first month's amount is shown.
        findViewById<TextView>(R.id.must_loan_every_month_tv).text = (if (equalPayment) "每月月供：" else "首月月供：") + rows[1].str2 + "元"
        findViewById<TextView>(R.id.must_loan_all_tv).text = "还款总额：%.2f元".format(total)
        findViewById<TextView>(R.id.must_loan_interest_all_tv).text = "利息总额：%.2f元".format(total - principal)
        findViewById<RecyclerView>(R.id.must_lr_rv).apply {
            layoutManager = LinearLayoutManager(this@LoanResultLibActivity)
            adapter = LoanAdapter(rows)
        }
    }
}
