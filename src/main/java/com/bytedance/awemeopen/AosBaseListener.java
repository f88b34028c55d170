package com.bytedance.awemeopen;

/**
 * Adds no members; it only exposes FollowChangeListener under this name.
 */
public interface AosBaseListener extends FollowChangeListener {


}
