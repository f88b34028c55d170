package unnamed

/**
 * App build constants filled in App.onCreate (version, channel) and read by the request
 * interceptor and the screens. configId, code, userType and the channel names are the channel code
 * ("000"...).
 */
object ConfigConstants2 {
    enum class Env(val value: String) { RELEASE("release") }

    @JvmField var versionName: String = ""
    @JvmField var versionCode: Int = 0
    @JvmField var channel: String = ""
    @JvmField var env: Env = Env.RELEASE

    @JvmStatic fun resolveEnv(): Env = Env.RELEASE

    @JvmStatic val version: String get() = versionName
    @JvmStatic val VERSION_NAME: String get() = versionName
    @JvmStatic val VERSION_CODE: Int get() = versionCode
    @JvmStatic val buildNumber: Int get() = versionCode
    @JvmStatic val versionPrefix: String get() = "版本号：$versionName "
    @JvmStatic val configId: String get() = channel ?: ""
    @JvmStatic val code: String get() = channel ?: ""
    @JvmStatic val userType: String get() = channel ?: ""
    @JvmStatic val channelName: String get() = channel ?: ""
    @JvmStatic val APP_CHANNEL_NAME: String get() = channel ?: ""
}
