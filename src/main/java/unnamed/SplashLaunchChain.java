package unnamed;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The launch chain SplashAdLauncherActivity hands to showPrivacyDialog: on proceed the agreement is
 * saved, afterCall runs, and the launcher goes on to the splash ad.
 */
public final class SplashLaunchChain implements LaunchChain {
    private final SplashAdLauncherActivity launcher;

    public SplashLaunchChain(SplashAdLauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void proceed(Function0<Unit> afterCall) {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        afterCall.invoke();
        launcher.startSplashAd();
    }
}
