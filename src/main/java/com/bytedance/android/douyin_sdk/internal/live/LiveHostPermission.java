package com.bytedance.android.douyin_sdk.internal.live;

import com.bytedance.android.douyin_sdk.privacy.PrivacyConfig;

/**
 * What the live plugin may read on the device: the host's privacy flags.
 */
public final class LiveHostPermission {
    public final PrivacyConfig privacyConfig;

    public LiveHostPermission(PrivacyConfig privacyConfig) {
        this.privacyConfig = privacyConfig;
    }
}
