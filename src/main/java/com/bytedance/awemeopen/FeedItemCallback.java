/*
 * Declares a callback contract: a handling check, a release step and an active check.
 */
package com.bytedance.awemeopen;

public interface FeedItemCallback {
    boolean canHandle();

    void release();

    boolean isActive();
}
