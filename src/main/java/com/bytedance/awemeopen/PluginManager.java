/*
 * Process-wide lookup of BdpService plugins through a lazily created singleton that holds one
 * ServiceManager.
 */
package com.bytedance.awemeopen;

import com.bytedance.bdp.bdpbase.manager.BdpRuntimeProvider;

public class PluginManager {
    public ServiceManager runtimeStore;
    public static class SingletonHolder {
        public static final PluginManager INSTANCE = new PluginManager();
    }

    public static PluginManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public PluginManager() {
        runtimeStore = new ServiceManager();
    }

    public <T extends BdpService> T getPlugin(Class<T> pluginRuntimeClass) {
        ServiceManager store = this.runtimeStore;
        BdpService service = store.getService(pluginRuntimeClass);
        // On a miss while plugin runtimes are still pending, a BdpRuntimeProvider is merged into
        // the store inside a trace span, and the lookup is retried once. A second miss returns
        // null.
        if (service == null && !store.pluginRuntimes.isEmpty()) {
            // Merge pending plugin runtime providers, then look the service up again
            ServiceManager.Trace.start(store.trace, "mergePluginRuntimeProvider");
            if (!store.pluginRuntimes.isEmpty()) {
                store.mergeServiceClasses(new BdpRuntimeProvider());
            }
            ServiceManager.Trace.end(store.trace);
            service = store.getService(pluginRuntimeClass);
        }
        return (T) service;
    }
}
