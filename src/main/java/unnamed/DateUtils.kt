package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date as the key of once-a-day state (lucky wheel reload, last sign-in date). */
object DateUtils {
    @JvmStatic
    fun todayKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
}
