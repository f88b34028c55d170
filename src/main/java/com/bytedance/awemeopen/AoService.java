package com.bytedance.awemeopen;

/**
 * Marker of the services the SDK looks up by interface (servicesapi.*), registered in BdpRuntimeProvider.
 */
public interface AoService extends BdpService {
}
