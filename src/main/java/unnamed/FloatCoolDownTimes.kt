package unnamed

import com.alrafen.news.util.MmkvUtil

/**
 * The floating red packets' first cool-downs (the float part of DeviceUtils' companion, which stays
 * out of the build with the rest of DeviceUtils): A 120 s and B 300 s until one was received today,
 * then 600 s each.
 */
object FloatCoolDownTimes {
    @JvmStatic
    var coolDownTimeA: Long = 600L

    @JvmStatic
    var coolDownTimeB: Long = 600L

    @JvmStatic
    fun updateCoolDownTimes() {
        val lastA = MmkvUtil.get(0L, "float_package_last_receive_time_a") as Long
        val lastB = MmkvUtil.get(0L, "float_package_last_receive_time_b") as Long
        val lastC = MmkvUtil.get(0L, "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c") as Long
        if (CountdownFormatter.isToday(lastA)) {
            coolDownTimeA = 600L
        } else {
            if (lastA > 0L) {
                MmkvUtil.put(false, "float_package_one")
                MmkvUtil.put(false, "float_package_two")
                MmkvUtil.put(false, "float_package_three")
                MmkvUtil.put(false, "float_package_start")
                MmkvUtil.mmkv().removeValueForKey("float_package_cool_down_time_a")
            }
            coolDownTimeA = 120L
        }
        if (CountdownFormatter.isToday(lastB)) {
            coolDownTimeB = 600L
        } else {
            coolDownTimeB = 300L
            if (lastA != 0L) MmkvUtil.mmkv().removeValueForKey("float_package_cool_down_time_b")
        }
        if (!CountdownFormatter.isToday(lastC) && lastA != 0L) {
            MmkvUtil.mmkv().removeValueForKey("float_package_cool_down_time_c")
        }
    }
}
