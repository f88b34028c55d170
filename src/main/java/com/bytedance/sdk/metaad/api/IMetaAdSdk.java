/*
 * Contract for the ad SDK backend: creating draw ads, initializing, reporting init status and
 * refreshing the did.
 */
package com.bytedance.sdk.metaad.api;

import android.content.Context;

public interface IMetaAdSdk {
    IMetaAd createDrawAd(MetaAdModel adModel);

    void init(Context context, String appId, MetaAdSdkInitConfig initConfig);

    boolean isInitSuccess();

    void updateDid();
}
