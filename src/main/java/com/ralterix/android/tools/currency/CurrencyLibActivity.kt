/*
 * Converts an amount between two currencies chosen from a picker dialog. The view model supplies
 * the currency list and, through rateLiveData, each fetched rate. The picker callbacks write
 * fromCode, toCode, exchangeRate and leftIsSource on this activity and ask for a new rate, and the
 * observer set in initDataObserver then recomputes one amount field from the other.
 * initDataObserver must run before any picker opens, because it creates the adapter the picker
 * shows.
 */
package com.ralterix.android.tools.currency

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import unnamed.CurrencyTextWatcher
import com.gyf.immersionbar.ImmersionBar

class CurrencyLibActivity : BaseLibActivity<CurrencyActivityViewModel>() {
    lateinit var adapter: CurrencyAdapter
    @JvmField var exchangeRate: Double = 0.1425
    var fromCode: String = "CNY"
    var toCode: String = "USD"
    /**
     * When true, a new rate recomputes the left field from the right one; when false, the right
     * field from the left.
     */
    var leftIsSource: Boolean = true
    /**
     * Watchers for the left (0) and right (1) amount fields; each is attached only while its field
     * has focus.
     */
    val leftPicker = CurrencyTextWatcher(this,0)
    val rightPicker = CurrencyTextWatcher(this,1)
    companion object{
        val defaultIndex: Int = 0
    }

    override fun getViewModelClass(): Class<CurrencyActivityViewModel> {
        return CurrencyActivityViewModel::class.java
    }

    override fun initDataObserver() {
        val mustCrOneEt = findViewById<EditText>(R.id.must_cr_one_et)
        val mustCrRateTv = findViewById<TextView>(R.id.must_cr_rate_tv)
        val mustCrTwoEt = findViewById<EditText>(R.id.must_cr_two_et)
        adapter = CurrencyAdapter(R.layout.item_data_currency, viewModel.mCurrencyList)
        viewModel.rateLiveData.observe(this) { data ->
            exchangeRate = data.exchange?.toDouble() ?: 0.0
            mustCrRateTv.text = exchangeRate.toString()
            // Recompute only when both fields hold a number, so an empty field or a lone "." is
            // never parsed.
            if (mustCrTwoEt.text.toString().toFloatOrNull() != null && mustCrOneEt.text.toString().toFloatOrNull() != null){
                // Example: with rate 0.5 and right field 10, the left field becomes "20.00"; with
                // leftIsSource false and left field 10, the right field becomes "5.00".
                if (leftIsSource){
                    mustCrOneEt.setText(String.format("%.2f",mustCrTwoEt.text.toString().toFloat()/exchangeRate))
                }else{
                    mustCrTwoEt.setText(String.format("%.2f",mustCrOneEt.text.toString().toFloat()*exchangeRate))
                }
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_currency
    }

    override fun fetchCurrencyList() {
        viewModel.getCurrencyList()
    }

    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(statusBarStyle)
        bar.init()
        findViewById<View>(R.id.must_back_any).setOnClickListener {
            this.finish()
        }
        val mustCrClOneAny = findViewById<View>(R.id.must_cr_cl_one_any)
        val mustCrLeftTv = findViewById<TextView>(R.id.must_cr_left_tv)
        val crIvOne = findViewById<ImageView>(R.id.must_cr_one_iv)
        val crTvOne = findViewById<TextView>(R.id.cr_tv_one)
        val mustCrOneEt = findViewById<EditText>(R.id.must_cr_one_et)
        val mustCrRateTv = findViewById<TextView>(R.id.must_cr_rate_tv)
        val mustCrTwoEt = findViewById<EditText>(R.id.must_cr_two_et)
        val mustCrClTwoAny = findViewById<View>(R.id.must_cr_cl_two_any)
        val crRightTv = findViewById<TextView>(R.id.cr_right_tv)
        val crIvTwo = findViewById<ImageView>(R.id.must_cr_iv_two_iv)
        val crTvTwo = findViewById<TextView>(R.id.cr_tv_two)

        mustCrClOneAny.setOnClickListener {
            val leftCallback = LeftPickerCallback(mustCrLeftTv, crIvOne, crTvOne, mustCrOneEt, this, mustCrRateTv, mustCrTwoEt)
            openCurrencyPicker(leftCallback)
        }
        mustCrClTwoAny.setOnClickListener {
            val rightCallback = RightPickerCallback(crRightTv, crIvTwo, crTvTwo, mustCrTwoEt, this, mustCrRateTv, mustCrOneEt)
            openCurrencyPicker(rightCallback)
        }
        // Each field has its watcher only while it holds focus, so text that a conversion writes
        // into the other, unfocused field does not fire that field's watcher.
        mustCrOneEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mustCrOneEt.addTextChangedListener(leftPicker)
            } else {
                mustCrOneEt.removeTextChangedListener(leftPicker)
            }
        }
        mustCrTwoEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mustCrTwoEt.addTextChangedListener(rightPicker)
            } else {
                mustCrTwoEt.removeTextChangedListener(rightPicker)
            }
        }
    }

    /** The currency picker: the currencies in a list; the tapped one goes to callback(flag, name, code). */
    fun openCurrencyPicker(callback: (Int, String, String) -> Unit) {
        val dialog = android.app.Dialog(this)
        val list = androidx.recyclerview.widget.RecyclerView(this)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        list.adapter = adapter
        // The shared adapter's click listener is replaced on every open, so only the latest
        // picker's callback runs; position indexes mCurrencyList, the same list the adapter was
        // built on.
        adapter.setOnItemClickListener { _, _, position ->
            val item = viewModel.mCurrencyList[position]
            callback(item.icon, item.name, item.code)
            dialog.dismiss()
        }
        dialog.setContentView(list)
        dialog.show()
    }

    /**
     * Errors from the input method service are printed and swallowed.
     */
    fun hideKeyboard(editText: EditText) {
        try {
            val inputMethodManager: InputMethodManager = editText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
