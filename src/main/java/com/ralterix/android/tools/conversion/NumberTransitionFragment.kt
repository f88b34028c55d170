/*
 * Turns typed Chinese numerals into a whole number. AmountTextWatcher runs in mode 1 on the input
 * and puts the value in the result view, and the clear button is given the same mode. convert
 * splits the text recursively at the largest big unit it contains, then reads what is left as a
 * section below ten thousand.
 */
package com.ralterix.android.tools.conversion

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import unnamed.AmountTextWatcher
import unnamed.ClearTextClickListener

/**
 * 数字转换: Chinese numerals (一二三 / 壹贰叁 with 十百千万亿兆 / 拾佰仟萬) typed are shown in digits
 * (AmountTextWatcher mode 1 checks the characters, then calls [convert]).
 */
class NumberTransitionFragment : BaseFragment<BaseViewModel<*>>() {

    override fun getLayoutId(): Int = R.layout.fragment_number_transition

    override fun initView() {
        val input = requireView().findViewById<EditText>(R.id.must_input_et)
        val result = requireView().findViewById<TextView>(R.id.must_result_tv)
        input.addTextChangedListener(AmountTextWatcher(result, this, 1))
        requireView().findViewById<View>(R.id.must_clear_any).setOnClickListener(ClearTextClickListener(input, result, 1))
    }

    companion object {
        /**
         * Indices 0 and 1 (〇, 零) are zero, indices 2–10 (一–九) are worth i - 1, and indices 11–19
         * (壹–玖) are worth i - 10. A character that isn't in the string gets index -1 and also
         * reads as 0.
         */
        private const val DIGITS = "〇零一二三四五六七八九壹贰叁肆伍陆柒捌玖"
        /**
         * Ordered largest first, so "一万亿" is split at 亿 first: its high part "一万" is 10000, and
         * 10000 × 100000000 gives 1000000000000.
         */
        private val BIG_UNITS = listOf('兆' to 1_000_000_000_000L, '亿' to 100_000_000L, '万' to 10_000L, '萬' to 10_000L)

        /** The value of a Chinese numeral, e.g. "一亿二千零五" -> 100002005. */
        @JvmStatic
        fun convert(text: String): Long {
            for ((unit, value) in BIG_UNITS) {
                val at = text.indexOf(unit)
                if (at >= 0) {
                    val high = text.substring(0, at)
                    // An empty high part means the unit stands alone, so "万五" gives 1 × 10000 +
                    // convert("五") = 10005.
                    return (if (high.isEmpty()) 1L else convert(high)) * value + convert(text.substring(at + 1))
                }
            }
            var section = 0L
            var number = 0L
            for (c in text) {
                val unit = when (c) {
                    '十', '拾' -> 10L
                    '百', '佰' -> 100L
                    '千', '仟' -> 1000L
                    else -> 0L
                }
                if (unit > 0) {
                    // A unit with no digit before it counts as one of that unit, so "十二" adds 1 ×
                    // 10, then 二 sets number to 2, giving 12.
                    section += (if (number == 0L) 1L else number) * unit
                    number = 0
                } else {
                    val i = DIGITS.indexOf(c)
                    number = when {
                        i < 2 -> 0L
                        i < 11 -> (i - 1).toLong()
                        else -> (i - 10).toLong()
                    }
                }
            }
            // The digit after the last small unit is added as ones.
            return section + number
        }
    }
}
