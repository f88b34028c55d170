/*
 * Pairs a service class with an optional text description, which toString prints.
 */
package com.bytedance.awemeopen;

public class BdpServiceInfo {
    public String description;

    public Class<? extends BdpService> serviceClass;

    public BdpServiceInfo(Class<? extends BdpService> clazz) {
        super();
        serviceClass = clazz;
    }

    @Override
    public String toString() {
        // When no description has been assigned, StringBuilder appends it as the text null.
        return new StringBuilder("BdpServiceInfo{name=").append(serviceClass.getName()).append(", desc='")
                .append(description).append("'}").toString();
    }
}
