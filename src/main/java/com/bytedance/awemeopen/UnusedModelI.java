package com.bytedance.awemeopen;

/**
 * DislikeService's domain field; the service runs DislikeAction itself and reads nothing from it.
 */
public final class UnusedModelI {
}
