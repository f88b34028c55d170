package com.bytedance.awemeopen;

import com.bytedance.awemeopen.ad.serviceapi.AoFitContainerAdService;

/**
 * 广告服务持有者
 */
public final class AdServiceHolder implements AdViewFactory {
    public final AoFitContainerAdService adService = PluginManager.getInstance().getPlugin(AoFitContainerAdService.class);

    /** The feed's ad provider: the ad plugin's fit-container ad (type 1), or none when there is no plugin or ad. */
    @Override
    public AdProvider2 createAdView(android.content.Context context, com.bytedance.awemeopen.bizmodels.ad.AdScene adScene, int height, int width) {
        AdProvider provider = adService == null ? null : adService.createAd(context, adScene == com.bytedance.awemeopen.bizmodels.ad.AdScene.FIT_CONTAINER ? 1 : 0, width, height);
        return provider == null ? new EmptyAdProvider() : new AdProviderAdapter(provider);
    }

    @Override
    public void onRecycle() {
    }
}
