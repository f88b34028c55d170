/*
 * Pairs a BdpService implementation class with an integer priority in mutable public fields.
 * toString prints both in a BdpServiceImplInfo{bdpServiceImpl=..., priority=...} form.
 */
package com.bytedance.awemeopen;

/**
 * describe bdp service register information
 */
public class ServiceImplInfo {
    public Class<? extends BdpService> serviceImpl;

    public int priority;

    public ServiceImplInfo(Class<? extends BdpService> serviceImpl, int priority) {
        this.serviceImpl = serviceImpl;
        this.priority = priority;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BdpServiceImplInfo{");
        sb.append("bdpServiceImpl=").append(serviceImpl);
        sb.append(", priority=").append(priority);
        sb.append('}');
        return sb.toString();
    }
}
