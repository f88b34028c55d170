/*
 * Looks up the left-bottom ad service plugin once, at construction, and keeps a mutable click
 * counter next to it.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.ad.serviceapi.AoVideoLeftBottomAdService;

public final class LeftBottomAdHolder {

    public final AoVideoLeftBottomAdService adService;
    public int clickCount;

    public LeftBottomAdHolder() {
        adService = PluginManager.getInstance().getPlugin(AoVideoLeftBottomAdService.class);
    }
}
