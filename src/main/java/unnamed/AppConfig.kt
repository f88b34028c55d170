package unnamed

/**
 * Marker of the app object (App implements it) with the app-wide flags read by the screens.
 */
interface AppConfig {
    companion object {
        /** Ads are shown unless the app is ad-free; nothing in this build turns it on. */
        @JvmStatic
        var IS_AD_FREE: Boolean = false

        /** The WeChat app id from project.properties. */
        val wechatAppId: String
            get() = AppConfig2.wechatAppId
    }
}
