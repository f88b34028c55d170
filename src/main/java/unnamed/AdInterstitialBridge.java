/*
 * Adapts a UnifiedInterstitialAD held in interstitialAd to the Bridge call protocol. call()
 * dispatches on an integer operation code, reads any arguments from the ValueSet by integer key,
 * and returns the result cast to the requested type. Each branch that uses interstitialAd falls
 * back to a default when it is null, so queries still get an answer before an ad is set and after
 * code 40011 destroys and clears it. Unrecognised codes, like values(), yield null.
 */
package unnamed;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.Objects;

public final class AdInterstitialBridge implements Bridge {
    /**
     * Replaced by code 40009 with the Bridge stored under key 50009 of the argument ValueSet.
     */
    public Bridge delegateBridge;
    public UnifiedInterstitialAD interstitialAd;

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (i == 40003) {
            UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
            int ecpm = unifiedInterstitialAD != null ? unifiedInterstitialAD.getECPM() : -1;
            CrashReportHelper.logThreadName();
            return (T) Integer.valueOf(ecpm);
        } else if (i == 40004) {
            UnifiedInterstitialAD unifiedInterstitialAD2 = this.interstitialAd;
            String eCPMLevel = unifiedInterstitialAD2 != null ? unifiedInterstitialAD2.getECPMLevel() : "";
            CrashReportHelper.logThreadName();
            return (T) eCPMLevel;
        } else if (i == 40008) {
            // Showing needs both a held ad and an Activity under key 50008; if either is missing
            // the call returns null without showing.
            Activity activity = (Activity) valueSet.objectValue(50008, Activity.class);
            if (this.interstitialAd != null && activity != null) {
                activity.toString();
                CrashReportHelper.logThreadName();
                this.interstitialAd.show(activity);
                return null;
            }
            return null;
        } else if (i == 40009) {
            this.delegateBridge = (Bridge) valueSet.objectValue(50009, Bridge.class);
            return null;
        } else if (i == 40010) {
            UnifiedInterstitialAD unifiedInterstitialAD3 = this.interstitialAd;
            Boolean valueOf = Boolean.valueOf(unifiedInterstitialAD3 != null ? unifiedInterstitialAD3.isValid() : false);
            CrashReportHelper.logThreadName();
            return (T) valueOf;
        } else if (i == 40011) {
            CrashReportHelper.logThreadName();
            UnifiedInterstitialAD unifiedInterstitialAD4 = this.interstitialAd;
            if (unifiedInterstitialAD4 != null) {
                // The reference is cleared after destroy() so later codes take their no-ad
                // defaults, and 40012 then returns true.
                unifiedInterstitialAD4.destroy();
                this.interstitialAd = null;
                return null;
            }
            return null;
        } else if (i == 40012) {
            boolean z2 = false;
            if (this.interstitialAd == null) {
                z2 = true;
            }
            Boolean valueOf2 = Boolean.valueOf(z2);
            CrashReportHelper.logThreadName();
            return (T) valueOf2;
        } else if (i == 40013) {
            // The int under key 50007 is read before the null check and then passed to
            // sendWinNotification.
            int intValue = valueSet.intValue(50007);
            CrashReportHelper.logThreadName();
            UnifiedInterstitialAD unifiedInterstitialAD5 = this.interstitialAd;
            if (unifiedInterstitialAD5 != null) {
                unifiedInterstitialAD5.sendWinNotification(intValue);
                return null;
            }
            return null;
        } else if (i == 40014) {
            Map<String, Object> map = (Map) valueSet.objectValue(50010, Map.class);
            Objects.toString(map);
            CrashReportHelper.logThreadName();
            UnifiedInterstitialAD lossAd = this.interstitialAd;
            // Nothing is sent unless the map from key 50010, a held ad, and a BiddingLossReason
            // under bidding_lose_reason are all present; the call then passes 0, the code from
            // LossReasonMapper.toLossReasonCode, and null.
            if (map == null || lossAd == null) {
                return null;
            }
            Object obj = map.get("bidding_lose_reason");
            if (!(obj instanceof MediationConstant.BiddingLossReason)) {
                return null;
            }
            lossAd.sendLossNotification(0, LossReasonMapper.toLossReasonCode((MediationConstant.BiddingLossReason) obj), null);
            return null;
        } else if (i == 40015) {
            UnifiedInterstitialAD unifiedInterstitialAD6 = this.interstitialAd;
            Map<?, ?> extraInfo = unifiedInterstitialAD6 != null ? unifiedInterstitialAD6.getExtraInfo() : null;
            Objects.toString(extraInfo);
            CrashReportHelper.logThreadName();
            return (T) extraInfo;
        } else if (i == 40021) {
            UnifiedInterstitialAD unifiedInterstitialAD7 = this.interstitialAd;
            int adPatternType = unifiedInterstitialAD7 != null ? unifiedInterstitialAD7.getAdPatternType() : 0;
            CrashReportHelper.logThreadName();
            return (T) Integer.valueOf(adPatternType);
        } else {
            return null;
        }
    }
}
