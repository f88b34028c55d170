package unnamed

/** Notes that the withdraw page's interstitial was shown. */
class StatsReporter {
    fun reportShow() = Logger.log("withdraw interstitial shown")

    companion object {
        @JvmStatic val instance by lazy { StatsReporter() }
    }
}
