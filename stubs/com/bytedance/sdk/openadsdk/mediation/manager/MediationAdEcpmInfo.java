// Stand-in for Pangle/GroMore's com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo (the ad SDK
// is not served): the placeholder ad's price (0) and network name.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    public String getEcpm() {
        return "0";
    }

    public String getSdkName() {
        return "pangle";
    }
}
