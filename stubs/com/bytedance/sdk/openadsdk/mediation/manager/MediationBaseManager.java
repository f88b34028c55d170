// Stand-in for Pangle/GroMore's com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager (the ad
// SDK is not served): the price of the placeholder ad, which earns nothing (eCPM 0).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo info = new MediationAdEcpmInfo();

    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return info;
    }
}
