package unnamed

import com.alrafen.news.util.MmkvUtil

/**
 * Time of the first launch, kept in MMKV ("start_time"); 0 before it was recorded.
 */
object LaunchState {
    var startTime: Long
        get() = MmkvUtil.get(0L, "start_time") as Long
        set(value) = MmkvUtil.put(value, "start_time")
}
