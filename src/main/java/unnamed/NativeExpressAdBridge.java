/*
 * Adapts a native express ad view to the mediation layer's integer-coded Bridge protocol. call
 * dispatches on a command code, reading or acting on the held adView and returning a value or
 * null. Reads fall back to 0, empty strings or 4 when no view or bound data exists. The destroyed
 * flag, the registered mediation bridge and the cache holder are state shared across commands.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeExpressAdBridge implements Bridge {

    /**
     * Set only by command 40009, from value key 50009.
     */
    public Bridge mediationBridge;

    /**
     * Volatile so that a destroy on one thread is visible to the 40012 query on another.
     */
    public volatile boolean destroyed;

    /**
     * When present, its view cache loses this ad's view on destroy.
     */
    public NativeAdSlot cacheHolder;

    public NativeExpressADView adView;

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final Object call(int i, ValueSet valueSet, Class cls) {
        // 40003 returns the bid price from the bound data, or 0 without a view or data.
        if (i == 40003) {
            NativeExpressADView view = this.adView;
            AdData boundData = view != null ? view.getBoundData() : null;
            int ecpm = boundData != null ? boundData.getECPM() : 0;
            CrashReportHelper.logThreadName();
            return ecpm;
        }
        // 40004 returns the price level text, or an empty string when nothing is bound.
        if (i == 40004) {
            NativeExpressADView view = this.adView;
            AdData boundData = view != null ? view.getBoundData() : null;
            String level = boundData != null ? boundData.getECPMLevel() : "";
            CrashReportHelper.logThreadName();
            return level;
        }
        // 40021 returns the ad pattern type, defaulting to 4 when unbound.
        if (i == 40021) {
            NativeExpressADView view = this.adView;
            AdData boundData = view != null ? view.getBoundData() : null;
            int adPatternType = boundData != null ? boundData.getAdPatternType() : 4;
            CrashReportHelper.logThreadName();
            return adPatternType;
        }
        // 40022 attaches a media listener adapter that points back at this bridge; it does nothing
        // without a view.
        if (i == 40022) {
            CrashReportHelper.logThreadName();
            NativeExpressADView view = this.adView;
            if (view != null) {
                view.setMediaListener(new AdMediationAdapter(this, 10));
            }
            return null;
        }
        // 40032 and 40033 return the title and the description, each empty when unbound.
        if (i == 40032) {
            NativeExpressADView view = this.adView;
            AdData boundData = view != null ? view.getBoundData() : null;
            String title = boundData != null ? boundData.getTitle() : "";
            CrashReportHelper.logThreadName();
            return title;
        }
        if (i == 40033) {
            NativeExpressADView view = this.adView;
            AdData boundData = view != null ? view.getBoundData() : null;
            String desc = boundData != null ? boundData.getDesc() : "";
            CrashReportHelper.logThreadName();
            return desc;
        }
        // 40034 asks the view to render, if one is held.
        if (i == 40034) {
            CrashReportHelper.logThreadName();
            NativeExpressADView view = this.adView;
            if (view != null) {
                view.render();
            }
            return null;
        }
        // 40007 applies the bid price from key 50007 to the view; the key is read only when a view
        // exists.
        if (i == 40007) {
            if (this.adView != null) {
                int intValue = valueSet.intValue(50007);
                CrashReportHelper.logThreadName();
                this.adView.setBidECPM(intValue);
            }
            return null;
        }
        // 40035 hands out the raw view, which may be null; the toString result is discarded.
        if (i == 40035) {
            Objects.toString(this.adView);
            CrashReportHelper.logThreadName();
            return this.adView;
        }
        // 40011 destroys. The flag is set first, so a concurrent 40012 already reports true. The
        // view is then dropped from the cache map and finally destroyed.
        if (i == 40011) {
            CrashReportHelper.logThreadName();
            this.destroyed = true;
            NativeAdSlot nativeAdSlot = this.cacheHolder;
            if (nativeAdSlot != null) {
                NativeExpressADView view = this.adView;
                ConcurrentHashMap concurrentHashMap = nativeAdSlot.viewCache;
                if (concurrentHashMap != null) {
                    concurrentHashMap.remove(view);
                }
            }
            NativeExpressADView view = this.adView;
            if (view != null) {
                view.destroy();
            }
            return null;
        }
        // 40012 reports whether destroy has run.
        if (i == 40012) {
            Boolean valueOf = Boolean.valueOf(this.destroyed);
            CrashReportHelper.logThreadName();
            return valueOf;
        }
        // 40013 sends a win notice with the price from key 50007, treating the view as an
        // IBidding.
        if (i == 40013) {
            int intValue = valueSet.intValue(50007);
            CrashReportHelper.logThreadName();
            IBidding bidding = (IBidding) this.adView;
            if (bidding != null) {
                bidding.sendWinNotification(intValue);
            }
            return null;
        }
        // 40014 sends a loss notice only when the map under key 50010 holds a BiddingLossReason at
        // bidding_lose_reason. The mapped reason goes out with 0 and null as the other arguments.
        if (i == 40014) {
            Map map = (Map) valueSet.objectValue(50010, Map.class);
            Objects.toString(map);
            CrashReportHelper.logThreadName();
            if (map != null) {
                IBidding bidding = (IBidding) this.adView;
                if (bidding != null) {
                    Object obj = map.get("bidding_lose_reason");
                    if (obj instanceof MediationConstant.BiddingLossReason) {
                        bidding.sendLossNotification(0, LossReasonMapper.toLossReason((MediationConstant.BiddingLossReason) obj), null);
                    }
                }
            }
            return null;
        }
        // 40009 stores the mediation side's bridge taken from key 50009.
        if (i == 40009) {
            this.mediationBridge = (Bridge) valueSet.objectValue(50009, Bridge.class);
            return null;
        }
        // 40015 returns the view's extra info map, or null without a view.
        if (i == 40015) {
            LADI ladi = (LADI) this.adView;
            Map<String, Object> extraInfo = ladi != null ? ladi.getExtraInfo() : null;
            Objects.toString(extraInfo);
            CrashReportHelper.logThreadName();
            return extraInfo;
        }
        // Unknown codes return null.
        return null;
    }

    /**
     * No value set is exposed; values() returns null.
     */
    @Override
    public final ValueSet values() {
        return null;
    }
}
