package com.bytedance.awemeopen;

/**
 * What ParamsProviderAdapter holds: a ParamsProviderWrapper around the event ParamsProvider.
 */
public interface ParamsSnapshot extends Marker {
}
