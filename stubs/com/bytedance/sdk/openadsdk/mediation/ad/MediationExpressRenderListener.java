// Stand-in for Pangle/GroMore's com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener (the
// ad SDK is not served): what a feed ad reports of its rendering.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String msg, int code);

    void onAdShow();

    void onAdClick();
}
