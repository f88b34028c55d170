/*
 * Adds a single on/off query, isEnabled, to the BaseCallback contract.
 */
package com.bytedance.awemeopen;

public interface ConfigFlag extends com.bytedance.awemeopen.BaseCallback {
    boolean isEnabled();
}
