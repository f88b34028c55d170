package com.bytedance.awemeopen;

import unnamed.yjvkxHcY;

public class BdpServiceInfo {
    public String desc;

    public Class<? extends BdpService> serviceClass;

    public BdpServiceInfo(Class<? extends BdpService> clazz) {
        super();
        serviceClass = clazz;
    }

    @Override
    public String toString() {
        // Dereferences serviceClass, so an instance built with a null class fails here.
        return yjvkxHcY.zC(new StringBuilder("BdpServiceInfo{name=").append(serviceClass.getName()).append(", desc='"),
                desc, "'}");
    }
}
