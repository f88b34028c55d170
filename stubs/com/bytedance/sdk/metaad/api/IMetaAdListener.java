// Stand-in for the Meta ad SDK's (com.bytedance.sdk.metaad) ad event listener: the callbacks callers implement.
package com.bytedance.sdk.metaad.api;

import java.util.Map;

public interface IMetaAdListener {
    void onAdClicked(Map<String, Object> extraInfo);

    void onAdShow(Map<String, Object> extraInfo);

    void onAdPlayStart(Map<String, Object> extraInfo);

    void onAdPlayComplete(Map<String, Object> extraInfo);

    void onAdPlayContinue(Map<String, Object> extraInfo);

    void onAdPlayPause(Map<String, Object> extraInfo);

    void onAdPlayStop(Map<String, Object> extraInfo);

    void onAdEnd(Map<String, Object> extraInfo);

    void onAdPlayCompleteAndScroll(Map<String, Object> extraInfo);
}
