package unnamed

import com.alrafen.news.util.MmkvUtil

/** A stored Int (or its default); the message names the cast that fails on another type. */
object IntPrefReader {
    @JvmStatic
    fun read(defaultValue: Int, key: String, castMessage: String): Any? = MmkvUtil.get(defaultValue, key)
}
