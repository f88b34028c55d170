/*
 * A screen for choosing a past date, from which durations and related values such as nominal age
 * and animal sign are shown. initView styles the status bar, wires the back button, and sets a
 * click(2000) handler that builds the date picker on demand and attaches a new
 * DurationDateListener that holds this activity. The seven result TextViews are public lateinit
 * fields assigned at the end of initView. They are not written in this class, so anything that
 * reads them must run after initView or it will throw an uninitialized-property error.
 */
package com.ralterix.android.tools.date

import unnamed.click
import android.view.View
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import java.util.Calendar
import unnamed.DurationDateListener
import unnamed.FinishOnClickListener2
import com.gyf.immersionbar.ImmersionBar

class DurationCalculationActivity : BaseLibActivity<BaseViewModel<*>>() {

    @JvmField val today = DateEntity.today()
    @JvmField val calendar = Calendar.getInstance()
    /**
     * Captured when the activity is constructed, this holds the latest date the picker can select.
     * A screen left open past midnight keeps the older day as its bound.
     */
    @JvmField val maxDateCalendar = Calendar.getInstance()
    /**
     * Null until the first tap; the same instance is reused after that.
     */
    private var datePicker: DatePicker? = null
    lateinit var selectDurationTv:TextView
    lateinit var oneFullYearTv:TextView
    lateinit var nominalAgeTv:TextView
    lateinit var animalSignTv:TextView
    lateinit var durationYearTv:TextView
    lateinit var durationMonthTv:TextView
    lateinit var durationDayTv:TextView

    override fun getViewModelClass(): Class<*>? {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_duration_calculation
    }

    override fun initView() {
        val HalfswitchButton = findViewById<View>(R.id.must_top_any)


        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarDarkFont(statusBarDarkFont)
            titleBar(HalfswitchButton)
            init()
        }
        val backButton: View = findViewById(R.id.must_but_back_any)
        backButton.setOnClickListener(FinishOnClickListener2(this))
        val selectDurationButton = findViewById<View>(R.id.must_but_select_duration_any)

        selectDurationButton.click(2000) {
            if ( datePicker == null){
                datePicker = DatePicker(this)
            }



            datePicker?.wheelLayout?.apply {
                // 年月日模式，最晚可选到今天
                setDateMode(DateMode.YEAR_MONTH_DAY)
                this.setDateLabel("年", "月", "日")
                // Calendar.MONTH is zero-based, so adding 1 gives the one-based month that
                // DateEntity.target expects; January becomes 0 + 1 = 1. The range runs from the
                // start of 1920 up to today, and today is also the initial selection.
                this.setRange(
                    DateEntity.target(1920, 1, 1),
                    DateEntity.target(maxDateCalendar.get(Calendar.YEAR), maxDateCalendar.get(Calendar.MONTH)+1, maxDateCalendar.get(Calendar.DAY_OF_MONTH)),

                    today
                )

                this.setCurtainEnabled(false)
            }
            // Each tap installs a new listener that receives the activity, which holds the result
            // labels.
            datePicker?.setOnDatePickedListener(DurationDateListener(this))
            datePicker?.show()
        }
        // These assignments come after the click handler is registered but still inside initView.
        selectDurationTv = findViewById<TextView>(R.id.must_select_duration_tv)
        oneFullYearTv = findViewById<TextView>(R.id.must_one_full_year_tv)
        nominalAgeTv =  findViewById<TextView>(R.id.must_nominal_age_tv)
        animalSignTv = findViewById<TextView>(R.id.must_animal_sign_tv)
        durationYearTv = findViewById<TextView>(R.id.must_duration_year_tv)
        durationMonthTv = findViewById<TextView>(R.id.must_duration_month_tv)
        durationDayTv = findViewById<TextView>(R.id.must_duration_day_tv)

    }

    companion object{
        const val initialValue = 0
    }

}
