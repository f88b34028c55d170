package com.ralterix.android.tools.conversion

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import unnamed.AmountTextWatcher
import unnamed.ClearTextClickListener

/**
 * 金额大写: an amount typed in digits is shown in RMB capitals as it is typed (AmountTextWatcher
 * mode 0, which reads the unit and digit tables here).
 */
class MonetaryUnitFragment : BaseFragment<BaseViewModel<*>>() {
    /** Units of the integer digits from the last one up: 元, 拾 ... 兆 (13 digits at most). */
    @JvmField val integerUnits = arrayOf("元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆")
    @JvmField val digitNames = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
    /** Units of the first three decimals. */
    @JvmField val decimalUnits = arrayOf("角", "分", "厘")

    override fun getLayoutId(): Int = R.layout.fragment_monetary_unit

    override fun initView() {
        val input = requireView().findViewById<EditText>(R.id.must_input_et)
        val result = requireView().findViewById<TextView>(R.id.must_result_tv)
        input.addTextChangedListener(AmountTextWatcher(result, this, 0))
        requireView().findViewById<View>(R.id.must_clear_any).setOnClickListener(ClearTextClickListener(input, result, 0))
    }

    companion object {
        /** The digits of a string of digits, e.g. "105" -> [1, 0, 5]. */
        @JvmStatic
        fun toDigits(number: String): IntArray = IntArray(number.length) { number[it] - '0' }
    }
}
