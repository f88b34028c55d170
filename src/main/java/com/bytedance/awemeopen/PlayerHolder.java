/*
 * Mutable holder for one TTVideoEngine player, null until assigned.
 */
package com.bytedance.awemeopen;

import com.ss.ttvideoengine.TTVideoEngine;

/**
 * 播放核心持有者
 */
public final class PlayerHolder {
    public TTVideoEngine player;
}
