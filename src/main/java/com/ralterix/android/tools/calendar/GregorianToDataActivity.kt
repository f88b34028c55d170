/*
 * Screen where the user picks a Gregorian date from a year-month-day wheel dialog. initView styles
 * the status bar, sets the title and wires the back button to finish. Tapping the current-time
 * text builds the DatePicker on first use, then reconfigures and shows it. The picked date goes to
 * a DateSelectListener that receives both TextViews and this activity.
 */
package com.ralterix.android.tools.calendar

import unnamed.click
import android.view.View
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import java.util.Calendar
import unnamed.DateSelectListener
import com.gyf.immersionbar.ImmersionBar

class GregorianToDataActivity : BaseLibActivity<BaseViewModel<*>>() {


    /**
     * Null until the first tap, then kept and reused for every later tap.
     */
    private var datePicker: DatePicker? = null
    @JvmField val calendar: Calendar = Calendar.getInstance()
    /**
     * Fixed when the activity is created, so the picker's default date does not move past midnight
     * while the screen stays open.
     */
    @JvmField val today: DateEntity = DateEntity.today()


    override fun getViewModelClass(): Class<*> = BaseViewModel::class.java

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int =R.layout.activity_gregorian_to_data

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(statusBarOption)
        }.init()
        findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title).text = "公历转农历"
        findViewById<View>(com.ralterix.android.tools.base.R.id.iv_back).click(2000L) {
            finish()
        }

        val currentTimeTV = findViewById<TextView>(R.id.must_current_time_tv)
        val calendarContentTV = findViewById<TextView>(R.id.must_result_content_tv)


        currentTimeTV.click(2000L) {
            if (datePicker == null) {
                datePicker = DatePicker(this)
            }
            // The wheel is reconfigured on every click, resetting the selection to today
            datePicker?.also { datePicker ->
                val wheelLayout = datePicker.wheelLayout

                // The safe call means none of the mode, labels, range or curtain settings are
                // applied if the picker has no wheel layout.
                wheelLayout?.apply {
                    setDateMode(DateMode.YEAR_MONTH_DAY)

                    setDateLabel("年","月","日")

                    // Selectable dates run from 1920-01-01 to 2100-01-01, with today as the
                    // initial selection.
                    setRange(
                        DateEntity.target(1920, 1, 1),
                        DateEntity.target(2100, 1, 1),
                        today
                    )

                    setCurtainEnabled(false)

                }
            }

            datePicker?.let {
                // A fresh listener is set on every tap, replacing the previous one.
                it.setOnDatePickedListener(DateSelectListener(currentTimeTV, calendarContentTV,this))
            }
            datePicker?.show()
        }
    }
}
