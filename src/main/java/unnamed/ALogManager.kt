package unnamed

/** Holds the app object once App.onCreate has set it up (read by App.isConfigReady). */
object ALogManager {
    @JvmField var config: AppConfig? = null
}
