/*
 * Registry of service implementations, app observers, service descriptors and plugin runtime
 * names, filled from a BdpRuntimeProvider in the constructor. getService maps a service interface
 * name to its registered implementation class. It creates that class lazily through its no-arg
 * constructor and caches one instance per implementation class. mergeServiceClasses can fold in
 * more registries by priority, registerBdpApps and registerServices by first arrival. The maps are
 * concurrent, so lookups and registration can come from several threads.
 */
package com.bytedance.awemeopen;

import com.bytedance.bdp.bdpbase.manager.BdpRuntimeProvider;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    /** The one store, held by PluginManager. */
    public static ServiceManager getInst() {
        return PluginManager.getInstance().runtimeStore;
    }

    public final ServiceManager.Trace trace = new ServiceManager.Trace();
    public final Map<String, FeedObserver> bdpApps = new ConcurrentHashMap<>();
    public final Map<String, ServiceImplInfo> serviceClasses = new ConcurrentHashMap<>();
    public final Map<String, BdpServiceInfo> services = new ConcurrentHashMap<>();
    public final Map<String, Object> instances = new ConcurrentHashMap<>();
    public final Map<String, String> pluginRuntimes = new ConcurrentHashMap<>();

    /**
     * putAll lets the provider's class map and runtime names overwrite existing keys, unlike the
     * first-wins registration of apps and services.
     */
    public final void init() {
        BdpRuntimeProvider provider = new BdpRuntimeProvider();
        this.registerBdpApps(provider);
        Map<String, ServiceImplInfo> classMap = provider.getServiceClassMap();
        if (classMap != null) {
            this.serviceClasses.putAll(classMap);
        }

        this.registerServices(provider);
        Map<String, String> runtimeMap = provider.getPluginRuntimeProvider();
        if (runtimeMap != null) {
            this.pluginRuntimes.putAll(runtimeMap);
        }
    }

    /**
     * Returns null when the interface has no registered implementation or construction fails. The
     * cache key is the implementation class name, so two interfaces registered with the same
     * implementation share one instance. Calls after the first are served from the unlocked
     * lookup.
     */
    public final <T extends BdpService> T getService(Class<T> serviceClazz) {
        ServiceImplInfo classInfo = this.serviceClasses.get(serviceClazz.getName());
        if (classInfo == null) {
            return null;
        } else {
            try {
                String clazzName = classInfo.serviceImpl.getName();
                Object res = this.instances.get(clazzName);
                if (res != null) {
                    return (T) res;
                }

                // Double-checked creation of the shared instance.
                synchronized (this.instances) {
                    Object cached = this.instances.get(clazzName);
                    if (cached != null) {
                        return (T) cached;
                    }

                    Object created = newInstanceOf(classInfo.serviceImpl);
                    if (created != null) {
                        this.instances.put(clazzName, created);
                        return (T) created;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }

            return null;
        }
    }

    /**
     * A null registry or a null class map is ignored.
     */
    public final void mergeServiceClasses(ServiceRegistry serviceRegistry) {
        if (serviceRegistry != null) {
            Map<String, ServiceImplInfo> registry = serviceRegistry.getServiceClassMap();
            if (registry != null) {
                Iterator<Map.Entry<String, ServiceImplInfo>> iterator = registry.entrySet().iterator();

                // An entry replaces an existing one only when its priority is higher.
                while (iterator.hasNext()) {
                    Map.Entry<String, ServiceImplInfo> entry = iterator.next();
                    ServiceImplInfo implInfo = this.serviceClasses.get(entry.getKey());
                    if (implInfo != null) {
                        int currentPriority = implInfo.priority;
                        ServiceImplInfo value = entry.getValue();
                        // Equal priority keeps the existing entry: an existing priority of 1
                        // survives an incoming 1 but is replaced by an incoming 2.
                        if (currentPriority < value.priority) {
                            this.serviceClasses.put(entry.getKey(), entry.getValue());
                        }
                    } else {
                        this.serviceClasses.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * Keyed by class name, and a class already present is skipped. A class whose construction
     * fails is left out and can be retried by a later call. Each class must implement
     * FeedObserver, or the cast throws.
     */
    public final void registerBdpApps(ServiceRegistry serviceRegistry) {
        if (serviceRegistry == null) {
            return;
        }
        List appsProvider = serviceRegistry.getBdpApps();
        if (appsProvider == null) {
            return;
        }
        Iterator iterator = appsProvider.iterator();
        while (iterator.hasNext()) {
            Class appClass = (Class) iterator.next();
            String clazzName = appClass.getName();
            if (!this.bdpApps.containsKey(clazzName)) {
                FeedObserver app = (FeedObserver) newInstanceOf(appClass);
                if (app != null) {
                    this.bdpApps.put(clazzName, app);
                }
            }
        }
    }

    /**
     * Uses the no-arg constructor through Class.newInstance; a null class or any exception gives
     * null.
     */
    public final <T> T newInstanceOf(Class<T> clazz) {
        if (clazz == null) {
            return null;
        } else {
            try {
                return clazz.newInstance();
            } catch (Exception e) {
                e.getMessage();
                return null;
            }
        }
    }

    /**
     * The first descriptor registered for a service class name is kept, and null entries are
     * skipped.
     */
    public final void registerServices(ServiceRegistry serviceRegistry) {
        if (serviceRegistry != null) {
            List<BdpServiceInfo> appServices = serviceRegistry.getServiceList();
            if (appServices == null) {
                return;
            }

            Iterator<BdpServiceInfo> iterator = appServices.iterator();
            while (iterator.hasNext()) {
                BdpServiceInfo temp = iterator.next();
                if (temp != null) {
                    String clsName = temp.serviceClass.getName();
                    if (!this.services.containsKey(clsName)) {
                        this.services.put(clsName, temp);
                    }
                }
            }
        }
    }

    public ServiceManager() {
        Trace.start(this.trace, "mergeHostProviderContent");
        this.init();
        Trace.end(this.trace);
    }

    /**
     * Holds the start time and label of the current measurement; start overwrites both.
     */
    public static class Trace {
        public long startTime;
        public String name;

        public static void start(ServiceManager.Trace trace, String name) {
            trace.startTime = System.currentTimeMillis();
            trace.name = name;
        }

        public static void end(ServiceManager.Trace trace) {
            String name = trace.name;
            System.currentTimeMillis();
        }

        public Trace() {
            this.startTime = System.currentTimeMillis();
            this.name = "";
        }
    }
}
