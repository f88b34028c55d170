/*
 * Adapts an AosConfigCallback to the init center's LaunchConfigListener, relaying onResult with
 * its PlayerConfig2 and onSuccess unchanged.
 */
package com.bytedance.awemeopen.awemesdk.ee.api;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.awemeopen.PlayerConfig2;
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;
import com.bytedance.awemeopen.export.api.AosConfigService;


/**
 * 桥接sdk内的针对AosConfigService的回调逻辑
 */
public final class LaunchConfigForwarder implements AwemeOpenEESdkInitCenter.LaunchConfigListener {

    public final AosConfigService.AosConfigCallback callback;

    public LaunchConfigForwarder(AosConfigService.AosConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(PlayerConfig2 config) {
        // A null config throws here before reaching the callback. The constructor does not check
        // its argument, so a null callback fails only when an event arrives.
        Intrinsics.checkNotNullParameter(config, "config");
        callback.onResult(config);
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }
}
