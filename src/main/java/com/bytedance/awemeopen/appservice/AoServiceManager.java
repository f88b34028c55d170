/*
 * Wraps the shared ServiceRegistry2 instance behind static methods. register stores an
 * implementation under its ConfigMarker class, get looks one up by that class, and clear walks
 * every registered service and calls onRecycle on each one that is Recyclable.
 */
package com.bytedance.awemeopen.appservice;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.awemeopen.ConfigMarker;
import com.bytedance.awemeopen.Recyclable;
import com.bytedance.awemeopen.ServiceRegistry2;


/**
 * Service管理，对ServiceRegistry的封装
 */
public final class AoServiceManager {

    public static final AoServiceManager INSTANCE = new AoServiceManager();

    private static final ServiceRegistry2 aoServiceManager = ServiceRegistry2.INSTANCE;

    private AoServiceManager() {

    }

    public static void clear() {
        // Reads the static services map directly instead of going through the instance. Services
        // that do not implement Recyclable are skipped, and clear itself removes nothing from the
        // map.
        Iterable services = ServiceRegistry2.services.values();
        for (ConfigMarker service : (Iterable<ConfigMarker>) services) {
            if (service instanceof Recyclable) {
                ((Recyclable) service).onRecycle();
            }
        }
    }

    public static <T extends ConfigMarker> void register(Class<T> serviceCls, T impl) {
        Intrinsics.checkNotNullParameter(serviceCls, "serviceCls");
        Intrinsics.checkNotNullParameter(impl, "impl");
        aoServiceManager.register(serviceCls, impl);
    }

    public static <T extends ConfigMarker> T get(Class<T> serviceCls) {
        Intrinsics.checkNotNullParameter(serviceCls, "serviceCls");
        return aoServiceManager.getService(serviceCls);
    }


}
