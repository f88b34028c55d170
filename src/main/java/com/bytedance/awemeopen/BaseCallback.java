package com.bytedance.awemeopen;

// Marker interface for callbacks.
public interface BaseCallback {
}
