package com.ralterix.android.tools.network.model

/**
 * One holiday of the year (an item of the tools API's getYearHoliday): first day [holiday] /
 * [startDay] and its weekday, [name], first/last day in ms, length in days and the make-up work days [tip].
 */
class SwitchAfterHoliday {
    var holiday: String? = null
    var startDayWeek: String? = null
    var name: String? = null
    @com.google.gson.annotations.SerializedName("startday") var startDay: String = ""
    var startTime: Long = 0L
    var endTime: Long = 0L
    var dayCount: Int = 0
    var tip: String? = null
}
