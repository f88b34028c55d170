// Stand-in for the Meta ad SDK's (com.bytedance.sdk.metaad) privacy controller: everything allowed unless overridden.
package com.bytedance.sdk.metaad.api;

public abstract class IMetaPrivacyController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }
}
