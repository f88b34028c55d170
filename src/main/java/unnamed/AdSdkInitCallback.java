/*
 * Receives the ad SDK's initialization result and logs it. On failure it posts an event carrying
 * the error code and message on AdCoreManager.initBus, and on success it posts the shared success
 * event. Either way it then clears the initializing flag.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.ralterix.android.ad.core.AdCoreManager;

public final class AdSdkInitCallback implements TTAdSdk.Callback {

    @Override
    public final void fail(int i, String str) {
        AdLogger.debug("CJAdSdk.Init", "gromore init failed.");
        AdCoreManager.initBus.post(new InitFailedEvent(i, str));
        AdCoreManager.isInitializing = false;
    }

    @Override
    public final void success() {
        AdLogger.debug("CJAdSdk.Init", "gromore init success.");
        AdCoreManager.initBus.post(InitSuccessEvent.instance);
        AdCoreManager.isInitializing = false;
    }
}
