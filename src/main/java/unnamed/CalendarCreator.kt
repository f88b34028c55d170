package unnamed

import java.util.Calendar

/** A Calendar at the given local date and time (month 1-based), what CalendarV2Fragment calls CalendarUtils.create. */
object CalendarCreator {
    @JvmStatic
    fun create(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Calendar =
        Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day, hour, minute, second)
        }
}
