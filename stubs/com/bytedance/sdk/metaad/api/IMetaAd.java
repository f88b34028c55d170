// Stand-in for the Meta ad SDK's (com.bytedance.sdk.metaad, not served by any registry) draw-ad handle:
// the members the SDK's feed calls.
package com.bytedance.sdk.metaad.api;

import android.content.Context;

public interface IMetaAd {
    String getToken();

    IMetaAdView createAdView(Context context);
}
