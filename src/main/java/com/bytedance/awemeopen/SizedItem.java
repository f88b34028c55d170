/*
 * Callback type that exposes a nullable width and height.
 */
package com.bytedance.awemeopen;

public interface SizedItem extends BaseCallback {
    Integer getHeight();

    Integer getWidth();
}
