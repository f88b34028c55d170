package com.bytedance.awemeopen;

/**
 * Told the secUid of a user whose follow status changed.
 */
public interface FollowChangeListener {
    void onFollowChanged(String secUid);
}
