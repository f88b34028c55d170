package com.bytedance.awemeopen;

/**
 * Adds no members; it only exposes EventCallbackB under this name.
 */
public interface AosBaseListener extends EventCallbackB {


}
