package unnamed

import android.annotation.SuppressLint
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the application context (init in App.onCreate) and formats times: a count of seconds as
 * mm:ss, a time in milliseconds with a pattern, and whether a time falls on today.
 */
object CountdownFormatter {
    @SuppressLint("StaticFieldLeak")
    private lateinit var appCtx: Context

    @JvmStatic fun init(context: Context) { appCtx = context.applicationContext }
    @JvmStatic fun context(): Context = appCtx
    @JvmStatic fun appContext(): Context = appCtx
    @JvmStatic fun getContext(): Context = appCtx
    @JvmStatic fun defaultPattern(): String = "yyyy-MM-dd HH:mm"
    @JvmStatic fun getDefaultPattern(): String = defaultPattern()

    @JvmStatic fun format(seconds: Long): String = String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)
    @JvmStatic fun formatTime(seconds: Long): String = format(seconds)
    @JvmStatic fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    @JvmStatic fun isToday(millis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
