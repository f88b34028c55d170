package com.bytedance.awemeopen;

/**
 * Marker of the services ServiceManager creates from BdpRuntimeProvider's class map.
 */
public interface BdpService {
}
