package com.ralterix.android.tools.network.model

import com.google.gson.annotations.SerializedName

/**
 * One upcoming festival of calendar/latelyFestival: its name, its date (yyyy-MM-dd) and the days
 * until it; the month and day of month shown are read from the date.
 */
data class UpcomingFestivals(
    @SerializedName("name") val festival: String = "",
    @SerializedName("date") val data: String = "",
    @SerializedName("days") val differDay: Int = 0
) {
    val month: String get() = data.split("-").getOrNull(1)?.trimStart('0')?.plus("月") ?: ""
    val dayOfMonth: String get() = data.split("-").getOrNull(2)?.trimStart('0') ?: ""
}
