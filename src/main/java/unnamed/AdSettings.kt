package unnamed

/**
 * The ad slot ids of this app, read from ad.properties through the Koin properties (registered as a
 * single in adModule; SplashLaunchConfig's adParamsProvider).
 */
class AdSettings {
    @JvmField val appId: String = property("appId")
    @JvmField val splashAdId: String = property("splashAdId")
    @JvmField val rewardAdId: String = property("rewardAdId")
    @JvmField val insertAdId: String = property("insertAdId")
    @JvmField val feedAdId: String = property("feedAdId")

    private fun property(key: String): String = ToastUtils3.getKoin().getProperty<String>(key) ?: ""
}
