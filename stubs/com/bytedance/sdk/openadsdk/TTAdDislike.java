// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdDislike (the ad SDK is not served): the callback of
// an ad's "not interested" action.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}
