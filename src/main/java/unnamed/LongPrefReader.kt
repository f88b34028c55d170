package unnamed

import com.alrafen.news.util.MmkvUtil

/** A stored Long (or its default); the message names the cast that fails on another type. */
object LongPrefReader {
    @JvmStatic
    fun read(defaultValue: Long, key: String, castMessage: String): Any? = MmkvUtil.get(defaultValue, key)
}
