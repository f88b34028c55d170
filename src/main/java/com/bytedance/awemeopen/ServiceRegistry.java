/*
 * Supplies the service implementation map, service list, app classes and plugin runtime provider
 * map for registration.
 */
package com.bytedance.awemeopen;

import java.util.List;
import java.util.Map;

public interface ServiceRegistry {
    Map<String, ServiceImplInfo> getServiceClassMap();

    List<BdpServiceInfo> getServiceList();

    List<Class<? extends FeedObserver>> getBdpApps();

    Map<String, String> getPluginRuntimeProvider();
}
