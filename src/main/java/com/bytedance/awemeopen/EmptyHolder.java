package com.bytedance.awemeopen;

/**
 * 空实现
 */
public final class EmptyHolder implements Marker2 {
}
