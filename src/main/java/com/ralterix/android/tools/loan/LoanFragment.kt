/*
 * Collects a loan amount, repayment type, term and rate, then starts LoanResultLibActivity with
 * them. The type, term and rate views each get a LoanOptionClickListener, and LoanTypeAction,
 * LoanYearsAction and LoanRateAction write a chosen value into isEqualPayment, loanYears and
 * interestRate. The start button reads those fields only when it is clicked. Wheel styling fields
 * start from defaults in init and are replaced by fragment arguments in initView.
 */
package com.ralterix.android.tools.loan

import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import unnamed.MaxValueInputFilter
import unnamed.ToastUtils3

class LoanFragment : BaseFragment<BaseViewModel<*>>() {

    override fun getLayoutId() = R.layout.fragment_loan

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // 是否为等额本息方式还款
    var isEqualPayment = true

    // 还款时长(默认5年)
    var loanYears = 5

    // 利率(默认3.25)
    var interestRate = 3.25F

    /**
     * Wheel styling values; a color left at -1 means its hex string failed to parse.
     */
    var wheelTextDefaultColor = -1
    var wheelTextSelectedColor = -1
    var wheelTextDefaultSize = 13
    var wheelTextSelectedSize = 14
    var needWheelLine = true
    var wheelLineColor = -1

    /**
     * Color.parseColor throws on a malformed string, so each color falls back to -1 instead of
     * failing construction.
     */
    init {
        wheelTextDefaultColor = try {
            Color.parseColor("#99BEC4D1")
        } catch (e: Exception) {
            -1
        }

        wheelTextSelectedColor = try {
            Color.parseColor("#99FF4735")
        } catch (e: Exception) {
            -1
        }

        wheelTextDefaultSize = 13

        wheelTextSelectedSize = 14

        needWheelLine = true

        wheelLineColor = try {
            Color.parseColor("#F0F0F0")
        } catch (e: Exception) {
            -1
        }
    }

    override fun initView() {
        // With arguments present, every styling field is overwritten; a missing key yields 0 or
        // false, not the init default.
        arguments?.run {
            wheelTextDefaultColor = getInt("color_wheel_view_text_default") // 滚轮默认颜色
            wheelTextSelectedColor = getInt("color_wheel_view_text_selected") // 滚轮选中颜色
            wheelTextDefaultSize = getInt("size_wheel_view_text_default") // 滚轮默认大小
            wheelTextSelectedSize = getInt("size_wheel_view_text_selected") // 滚轮选中大小
            needWheelLine = getBoolean("need_wheel_view_line") // 是否需要滚轮分割线
            wheelLineColor = getInt("color_wheel_view_line") // 滚轮分割线颜色
        }

        // Each lookup may return null, and every later use is null-guarded.
        val loanNumET = view?.findViewById<EditText>(R.id.must_loan_num_et)

        val loanTypeTV = view?.findViewById<TextView>(R.id.must_tool_loan_type_tv)

        val loanTimeTV = view?.findViewById<TextView>(R.id.must_tool_loan_time_tv)

        val loanRateTV = view?.findViewById<TextView>(R.id.must_tool_loan_rate_tv)

        val startAnyClickView = view?.findViewById<View>(R.id.must_start_loan_any)

        val loanTypeTitleTV = view?.findViewById<TextView>(R.id.must_tool_loan_type_title_tv)

        val loanTimeTitleTV = view?.findViewById<TextView>(R.id.must_tool_loan_time_title_tv)

        val loanRateTitleTV = view?.findViewById<TextView>(R.id.must_tool_loan_rate_title_tv)

        loanNumET?.run {
            // Limits amount input through MaxValueInputFilter at 9999.
            filters = arrayOf<InputFilter>(MaxValueInputFilter(9999.0f))
        }

        // The last argument picks the option this listener handles: 0 for type, 1 for term and 2
        // for rate.
        loanTypeTV?.setOnClickListener(
            LoanOptionClickListener(
                this@LoanFragment,
                loanTypeTitleTV,
                loanTypeTV,
                0
            )
        )

        loanTimeTV?.setOnClickListener(
            LoanOptionClickListener(
                this@LoanFragment,
                loanTimeTitleTV,
                loanTimeTV,
                1
            )
        )

        loanRateTV?.setOnClickListener(
            LoanOptionClickListener(
                this@LoanFragment,
                loanRateTitleTV,
                loanRateTV,
                2
            )
        )

        startAnyClickView?.setOnClickListener {
            // An empty amount only shows a toast and starts nothing.
            if (loanNumET == null || loanNumET.text.isNullOrEmpty()) ToastUtils3.showToast("请填写贷款金额")
            else {
                // The amount is parsed to Int and sent with the current type, years and rate, so
                // options chosen earlier take effect here.
                val intent = android.content.Intent(requireContext(), LoanResultLibActivity::class.java).putExtra("isInterestType", isEqualPayment)
                    .putExtra("loanNum", loanNumET.text.toString().toInt()).putExtra("loanYear", loanYears).putExtra("loanRate", interestRate).putExtra("darkID", darkID)
                // Layout and zebra settings are copied from this fragment's arguments only when
                // arguments exist.
                arguments?.let { intent.putExtra("layoutResID", it.getInt("activityLayoutResID")).putExtra("adapterItemLayoutResId", it.getInt("adapterItemLayoutResID"))
                    .putExtra("adapterItemNeedZebra", it.getBoolean("need_adapter_item_zebra")).putExtra("adapterItemZebraColor1", it.getInt("color_adapter_item_zebra_1")).putExtra("adapterItemZebraColor2", it.getInt("color_adapter_item_zebra_2")) }
                requireContext().startActivity(intent)
            }
        }
    }

    /**
     * Left empty; this screen reacts only to clicks.
     */
    override fun initDataObserver() {
    }
}
