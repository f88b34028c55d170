// Stand-in for the Douyin SDK's init-material service (it downloads the client key and the TTSDK /
// MetaSec licences registered for the host app from ByteDance's servers, which can't be had here).
// It answers at once with the material the host's own config gives: the host app id as client key
// and app id, no licences.
package com.bytedance.android.dy.saas.paramsfetcher.material;

import android.content.Context;

import java.util.Map;

public class LiveInitMaterialManager {
    private Map<String, String> ppeHeader;

    public void setPPEHeader(Map<String, String> ppeHeader) {
        this.ppeHeader = ppeHeader;
    }

    public void run(String appId, Context context, String materialDir, ILiveMaterialGet callback) {
        ConfigParams params = new ConfigParams();
        params.clientKey = appId;
        try {
            params.appID = Long.parseLong(appId);
        } catch (NumberFormatException e) {
            params.appID = 0L;
        }
        params.appName = context.getPackageName();
        params.isLegal = true;
        callback.onMaterialGet(params);
    }
}
