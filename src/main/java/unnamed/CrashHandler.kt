package unnamed

import com.alrafen.news.AppInitialInject1
import com.alrafen.news.AppInitialInject2
import com.alrafen.news.ui.splash.SplashViewModel
import org.koin.core.component.KoinComponent

/**
 * The app's start-up component (registered in appModule): holds the ad start-up configuration and
 * the splash view model, and is the process-wide uncaught-exception handler, which logs the crash
 * and hands it on to the handler that was installed before it.
 */
class CrashHandler : Thread.UncaughtExceptionHandler, KoinComponent {
    val analyticsConfig: Lazy<AnalyticsConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInitialInject1(this))
    val splashViewModel: Lazy<SplashViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInitialInject2(this))
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        android.util.Log.e("CrashHandler", "uncaught exception in " + t.name, e)
        previous?.uncaughtException(t, e)
    }
}
