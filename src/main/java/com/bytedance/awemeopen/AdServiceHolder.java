package com.bytedance.awemeopen;

import com.bytedance.awemeopen.ad.serviceapi.AoFitContainerAdService;

/**
 * 广告服务持有者
 */
public final class AdServiceHolder {
    public final AoFitContainerAdService adService = PluginManager.getInstance().getPlugin(AoFitContainerAdService.class);
}
