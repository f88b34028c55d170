package com.bytedance.awemeopen;

/**
 * Told the aid whose collect state changed (CollectElement refreshes when it is the bound item).
 */
public interface CollectListener {
    void onCollectChanged(String aid);
}
