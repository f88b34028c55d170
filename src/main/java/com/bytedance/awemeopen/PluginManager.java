package com.bytedance.awemeopen;

import unnamed.AwemeOpenHandler;
import unnamed.CommonUtils;

public class PluginManager {
    public ServiceManager runtimeStore;
    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first accessed.
     */
    public static class SingletonHolder {
        public static final PluginManager INSTANCE = new PluginManager();
    }

    public static PluginManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public PluginManager() {
        runtimeStore = new ServiceManager();
    }

    /**
     * On a miss with pending providers, the providers are merged, the merge is timed, and the
     * lookup is retried. The result may still be null.
     */
    public <T extends EventMarker> T getPlugin(Class<T> pluginRuntimeClass) {
        ServiceManager store = this.runtimeStore;
        EventMarker service = store.getService(pluginRuntimeClass);
        if (service == null && !store.pluginProviders.isEmpty()) {
            // Merge pending plugin runtime providers, then look the service up again
            ServiceManager.TraceRecord trace = store.mergeTrace;
            trace.startTime = System.currentTimeMillis();
            trace.name = "mergePluginRuntimeProvider";
            // Checked again because the outer test also required a missing service.
            if (!store.pluginProviders.isEmpty()) {
                CommonUtils.mergePluginRuntimeProvider(store.getService(AwemeOpenHandler.class));
            }
            ServiceManager.TraceRecord.finish(store.mergeTrace);
            service = store.getService(pluginRuntimeClass);
        }
        return (T) service;
    }
}
