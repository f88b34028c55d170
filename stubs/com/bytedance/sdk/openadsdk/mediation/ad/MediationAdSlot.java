// Stand-in for Pangle/GroMore's com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot (the ad SDK is not
// served): the mediation options of a slot; the stand-in SDK loads the same placeholder ad whatever they say.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
