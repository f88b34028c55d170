/*
 * Screen that works out body-mass index from a height in centimetres and a weight, and shows it to
 * one decimal place. initView sets up the status bar, the title and the back button. The calculate
 * button reads both fields and shows a toast if either is empty. Otherwise it writes the result,
 * shows the result panel and hides the keyboard for both fields.
 */
package com.ralterix.android.tools.bmi

import unnamed.click
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

class BMILibActivity : BaseLibActivity<BaseViewModel<*>>() {

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bmi
    }

    /**
     * Errors from the input service are printed and swallowed, so the caller, for example the back
     * button before finish, still goes on.
     */
    fun hideKeyboard(edt: EditText) {
        try {
            val hideImm = edt.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            hideImm.hideSoftInputFromWindow(edt.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarDarkFont(statusBarMode)
            init()
        }
        findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title).text = "BMI计算器"
        // Hides the keyboard opened from the weight field before closing, so it does not stay on
        // screen after the activity finishes.
        findViewById<View>(com.ralterix.android.tools.base.R.id.iv_back).click(2000) {
            hideKeyboard(findViewById<View>(R.id.must_weight_et) as EditText)
            finish()
        }
        findViewById<View>(R.id.must_start_bmi_any).setOnClickListener {
            val heightText = findViewById<EditText>(R.id.must_height_et).editableText.toString()
            val weightText = findViewById<EditText>(R.id.must_weight_et).editableText.toString()
            // Height is checked first, so when both fields are empty only the height prompt
            // appears.
            if (heightText.isEmpty()) android.widget.Toast.makeText(this, "请输入身高！", android.widget.Toast.LENGTH_SHORT).show()
            else if (weightText.isEmpty()) android.widget.Toast.makeText(this, "请输入体重！", android.widget.Toast.LENGTH_SHORT).show()
            else {
                // The field takes centimetres: 175 becomes 1.75 m.
                val heightMeters = heightText.toInt() / 100.0f
                val format = java.text.DecimalFormat("#.#").apply { roundingMode = java.math.RoundingMode.HALF_UP }
                // Example: 70 kg at 1.75 m gives 70 / 3.0625 = 22.857…, which HALF_UP rounding
                // shows as 22.9. Pattern "#.#" drops a trailing zero, so 22.0 shows as 22.
                findViewById<TextView>(R.id.must_bmi_data_tv).text = format.format(weightText.toFloat() / (heightMeters * heightMeters))
                findViewById<View>(R.id.ll_bmi_result).visibility = View.VISIBLE
                hideKeyboard(findViewById(R.id.must_height_et)); hideKeyboard(findViewById(R.id.must_weight_et))
            }
        }
    }

    companion object {
        /** Opened from the reward centre's "健康检测" button, which names the layout it wants shown. */
        fun launch(context: android.content.Context, layoutId: Int) =
            context.startActivity(android.content.Intent(context, BMILibActivity::class.java).putExtra("layoutResID", layoutId))
    }
}
