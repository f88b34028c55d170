package unnamed

/** Counts the task pages (medals, news, novel) opened in this process; their onResume calls it once per page. */
object PageStatsTracker {
    @JvmStatic
    var pageOpens: Int = 0

    @JvmStatic
    fun trackPageOpen() {
        pageOpens++
    }
}
