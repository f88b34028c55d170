/*
 * Adapts a splash ad object to the Bridge call protocol: call receives an integer action code plus
 * a ValueSet of arguments, reads those arguments by integer key, and forwards to the held
 * SplashAD. Codes that query the ad return a value, while codes that act on it fall through and
 * return null. The ad and holder fields are cleared by code 40011, after which queries return
 * their no-ad defaults.
 */
package unnamed;

import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;
import java.util.Objects;

public final class SplashAdBridge implements Bridge {
    public Bridge listenerBridge;
    public SplashAdAdapter adHolder;
    public SplashAD splashAd;

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final Object call(int i, ValueSet valueSet, Class cls) {
        SplashAD splashAD;
        String str;
        Boolean bool;
        if (i == 40003) {
            SplashAD splashAD2 = this.splashAd;
            // With no ad loaded, the price reads as -1.
            int ecpm = splashAD2 != null ? splashAD2.getECPM() : -1;
            LogThreadName.log();
            return Integer.valueOf(ecpm);
        } else if (i == 40004) {
            SplashAD splashAD3 = this.splashAd;
            if (splashAD3 != null) {
                str = splashAD3.getECPMLevel();
            } else {
                str = "";
            }
            LogThreadName.log();
            return str;
        } else {
            Map map = null;
            if (i == 40008) {
                ViewGroup viewGroup = valueSet.objectValue(50013, ViewGroup.class);
                // Showing needs both an ad and a container; if either is missing the call does
                // nothing and returns null.
                if (this.splashAd != null && viewGroup != null) {
                    viewGroup.toString();
                    LogThreadName.log();
                    this.splashAd.showAd(viewGroup);
                }
            } else if (i == 40029) {
                ViewGroup viewGroup2 = valueSet.objectValue(50013, ViewGroup.class);
                if (this.splashAd != null && viewGroup2 != null) {
                    viewGroup2.toString();
                    LogThreadName.log();
                    this.splashAd.showFullScreenAd(viewGroup2);
                }
            } else if (i == 40009) {
                this.listenerBridge = valueSet.objectValue(50009, Bridge.class);
            } else {
                if (i == 40010) {
                    SplashAD splashAD4 = this.splashAd;
                    if (splashAD4 != null) {
                        bool = Boolean.valueOf(splashAD4.isValid());
                    } else {
                        bool = Boolean.FALSE;
                    }
                    LogThreadName.log();
                    return bool;
                } else if (i == 40011) {
                    LogThreadName.log();
                    // Breaks the link both ways: the holder's back-reference is cleared before the
                    // holder itself is dropped.
                    this.splashAd = null;
                    SplashAdAdapter splashAdAdapter = this.adHolder;
                    if (splashAdAdapter != null) {
                        splashAdAdapter.bridgeOwner = null;
                        this.adHolder = null;
                    }
                } else if (i == 40012) {
                    // True means the ad has been released or was never set.
                    bool = Boolean.valueOf(this.splashAd == null);
                    LogThreadName.log();
                    return bool;
                } else if (i == 40013) {
                    int intValue = valueSet.intValue(50007);
                    LogThreadName.log();
                    SplashAD splashAD5 = this.splashAd;
                    if (splashAD5 != null) {
                        splashAD5.sendWinNotification(intValue);
                    }
                } else if (i == 40014) {
                    Map map2 = valueSet.objectValue(50010, Map.class);
                    Objects.toString(map2);
                    LogThreadName.log();
                    // A loss is reported only when the map carries a BiddingLossReason under
                    // bidding_lose_reason; the reason is converted by LossReasonMapper and sent
                    // with 0 and null for the other two arguments.
                    if (map2 != null && (splashAD = this.splashAd) != null) {
                        Object obj = map2.get("bidding_lose_reason");
                        if (obj instanceof MediationConstant.BiddingLossReason) {
                            int reason = LossReasonMapper.mapReason((MediationConstant.BiddingLossReason) obj);
                            splashAD.sendLossNotification(0, reason, null);
                        }
                    }
                } else if (i == 40015) {
                    SplashAD splashAD6 = this.splashAd;
                    if (splashAD6 != null) {
                        map = splashAD6.getExtraInfo();
                    }
                    Objects.toString(map);
                    LogThreadName.log();
                }
            }
            // The map stays null except on code 40015 with an ad present, so every other action
            // code, and any unknown code, returns null here.
            return map;
        }
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        // This bridge exposes no values of its own.
        return null;
    }
}
