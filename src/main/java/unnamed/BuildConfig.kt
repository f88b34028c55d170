package unnamed

/**
 * Build flags the Android Gradle build generates per flavour. This build is the normal release,
 * not the app-store review ("audit") build.
 */
object BuildConfig {
    @JvmStatic fun isAudit(): Boolean = false
}
