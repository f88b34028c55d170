/*
 * Starts a splash ad load for a suspending caller. It wraps the continuation in a LoadCallback,
 * tags the attempt with a random request id for logging, and posts a SplashLoadTask onto the
 * container's message queue along with a fresh ad-native object from the ad manager. The returned
 * value comes from the same LoadCallback handed to that task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.UUID;


public final class SplashAdLoader implements AdLoader {
    public final boolean fullScreen;
    public final ViewGroup container;

    public SplashAdLoader(FrameLayout frameLayout, boolean fullScreen) {
        this.fullScreen = fullScreen;
        this.container = frameLayout;
    }

    @Override // unnamed.AdLoader
    public final Object load(Activity activity, kotlin.coroutines.Continuation continuation) {
        LoadCallback loadCallback = new LoadCallback(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        AdLogger.info("CJAdSdk.AdLoad.Splash", "SplashAd start to load requestId ".concat(uuid));
        this.container.post(new SplashLoadTask(this, activity, TTAdSdk.getAdManager().createAdNative(activity), uuid, loadCallback));
        return loadCallback.getResult();
    }
}
