/*
 * Shows the current time in a Chinese Gregorian date format and lets the user pick another date or
 * type input that drives a result label. initView sets up the immersive status bar and fills both
 * the current-time label and the result label with the same formatted text. It then attaches
 * click(2000) handlers to the back button and the current-time label. Date picking is passed to
 * DatePickListener and text input to AmountTextWatcher, and each receives this activity and the
 * labels it needs. @JvmField exposes the fields to Java callers as plain public fields.
 */
package com.ralterix.android.tools.date

import unnamed.click
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.AmountTextWatcher
import unnamed.DatePickListener
import com.gyf.immersionbar.ImmersionBar

class DateCountActivity : BaseLibActivity<BaseViewModel<*>>() {

    @JvmField val today = DateEntity.today()
    @JvmField val calendar = Calendar.getInstance()

    /**
     * This is captured once when the activity is constructed and is not refreshed afterwards.
     */
    @JvmField var currentTimeMillis : Long =  System.currentTimeMillis()

    /**
     * It starts at 0 and is not written anywhere in this class.
     */
    @JvmField var timeMillis : Long = 0
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    @JvmField val millisPerDay = 24 * 60 * 60 * 1000L

    private lateinit var mDatePicker:DatePicker

    @JvmField val dateFormat = SimpleDateFormat ("公历yyyy年MM月dd日", Locale.getDefault())

    override fun getViewModelClass(): Class<*>? {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
       return R.layout.activity_data_count
    }

    override fun initView() {
        val HalfswitchButton = findViewById<View>(R.id.must_top_any)

        ImmersionBar.with(this).apply {
            titleBarMarginTop(HalfswitchButton)
            statusBarDarkFont(statusBarDarkFont)
            init()
        }
        val backButton: View = findViewById(R.id.must_back_any)

        val currentTimeTextView = findViewById<TextView>(R.id.must_current_time_tv)
        val inputField = findViewById<EditText>(R.id.must_time_et)
        val convertTextView = findViewById<TextView>(R.id.must_result_tv)

        val format = dateFormat.format(currentTimeMillis)
        currentTimeTextView.text =format
        convertTextView.text = format

        // The picker is created once here and reused on every click. Its wheel settings and
        // listener are reapplied on each tap.
        mDatePicker = DatePicker(this)



        backButton.click(2000) {
            finish()
        }
        currentTimeTextView.click(2000) {
            mDatePicker.wheelLayout?.apply {
                // 年月日模式
                setDateMode(DateMode.YEAR_MONTH_DAY)
                this.setDateLabel("年", "月", "日")
                // Years are bounded from 1900 to 2100, and the wheel opens on today's date.
                this.setRange(
                    DateEntity.target(1900, 1, 1),
                    DateEntity.target(2100, 12, 31),
                    today
                )

                this.setCurtainEnabled(false)
            }
            // A new listener is made per click and given both labels, so a picked date can update
            // the current-time and result views.
            mDatePicker.setOnDatePickedListener(DatePickListener(this, currentTimeTextView, convertTextView))

            mDatePicker.show()
        }
        // Each text change in the input field goes to AmountTextWatcher along with the result
        // label.
        inputField.addTextChangedListener(AmountTextWatcher(this, convertTextView))
    }


}
