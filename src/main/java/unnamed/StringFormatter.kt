package unnamed

/** String helpers: concat joins the string forms of its parts. */
object StringFormatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val sb = StringBuilder()
        for (p in parts) sb.append(p)
        return sb.toString()
    }
}
