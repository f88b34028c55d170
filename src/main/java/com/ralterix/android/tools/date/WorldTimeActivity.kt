/*
 * Shows the current wall-clock time at three fixed UTC offsets (+8, 0 and −4). Each label is set
 * once in initView from formatTime and is not refreshed afterwards. Views are looked up as
 * nullable, and each label is written only if its view exists in the layout, so a layout missing a
 * view leaves that entry out. formatTime is static and formats the current instant for any given
 * TimeZone.
 */
package com.ralterix.android.tools.date

import unnamed.click
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.gyf.immersionbar.ImmersionBar

class WorldTimeActivity : BaseLibActivity<BaseViewModel<*>>() {

    override fun getViewModelClass(): Class<*>? {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_world_time
    }

    override fun initView() {
        val HalfswitchButton = findViewById<View>(R.id.must_top_any)

        ImmersionBar.with(this).apply {
            // The title-bar adjustment is skipped when the layout has no top view.
            if (HalfswitchButton != null){
                titleBar(HalfswitchButton)
            }
            statusBarDarkFont(statusBarDarkFont)
            init()
        }
        val backButton: View? = findViewById(R.id.must_back_any)
        val cnTimeTv = findViewById<TextView>(R.id.must_cn_time_tv)
        val standardTimeTv = findViewById<TextView>(R.id.must_standard_time_tv)
        val usaTimeTv = findViewById<TextView>(R.id.must_usa_time_tv)

        backButton?.let {
            it.click(2000) {

                finish()
            }
        }




        // 获取可用的时区ID列表
        val availableIDs: Array<String> = TimeZone.getAvailableIDs()
        // 遍历时区ID列表
        for (id in availableIDs) {
            val timeZone = TimeZone.getTimeZone(id)

            // 获取时区名称
            val displayName =timeZone.displayName


        }
        if (cnTimeTv != null) {

            // Etc IDs use the inverted POSIX sign, so "Etc/GMT-8" is eight hours ahead of UTC,
            // matching the "GMT+08:00" suffix. Etc zones are fixed offsets with no daylight
            // saving.
            var timeZone = TimeZone.getTimeZone("Etc/GMT-8")
            val cnTime = formatTime(timeZone)
            cnTimeTv.text = "$cnTime GMT+08:00"
        }
        if (standardTimeTv != null) {
            var timeZone = TimeZone.getTimeZone("Etc/GMT")
            val standardTime = formatTime(timeZone)
            standardTimeTv.text = "$standardTime GMT+00:00"
        }

        if (usaTimeTv != null){
            // With the inverted sign, "Etc/GMT+4" is four hours behind UTC, matching the
            // "GMT-04:00" text. It never shifts for daylight saving.
            var timeZone = TimeZone.getTimeZone("Etc/GMT+4")
            val usaTime = formatTime(timeZone)
            usaTimeTv.text = "$usaTime GMT-04:00"
        }

    }

    companion object{
        /**
         * Formats the current instant as the given zone's local date and a 24-hour time, using a
         * fixed pattern and Locale.CHINA. A new SimpleDateFormat is built on each call, so no
         * formatter state is shared between calls.
         */
        @JvmStatic
        fun formatTime(timeZone: TimeZone): String {

            // The clock is read separately on each call, so the three labels may reflect slightly
            // different instants.
            val currentTimeMillis = Date()
            val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)
            dateFormat.timeZone = timeZone // 设置格式化所用的时区
            val formattedDate = dateFormat.format(currentTimeMillis)
            return formattedDate
        }
    }


}
