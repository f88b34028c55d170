/*
 * Turns banner and native ad SDK callbacks into numeric event calls on the shared BannerAdBridge.
 * Click, close, exposure and leave-app events go to the Caller in the bridge's adCallback result,
 * and are dropped when that result or its caller is null. Load events go to bridge.bridgeCallback
 * with the ad under key 50005. onADReceive builds and stores the banner result there with code
 * 60008, and onADLoaded wraps the first native ad with code 60000. In this class adCallback is
 * assigned only in onADReceive, so the banner events before it are not forwarded. Failures are
 * handed to BannerAdBridge.handleNoAd.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Objects;

public final class BannerAdListenerAdapter implements UnifiedBannerADListener, NativeADUnifiedListener {

    public final BannerAdBridge adHolder;
    /**
     * Read only by onNoAD, where 0 and every other value lead to the same handling.
     */
    public final int mode;

    public BannerAdListenerAdapter(BannerAdBridge bridge, int mode) {
        this.mode = mode;
        this.adHolder = bridge;
    }

    @Override
    public final void onADClicked() {
        CrashReportHelper.logThreadName();
        BannerAdBridge bridge = this.adHolder;
        // adCallback stays null until a banner result is stored, and a click in that time sends
        // nothing.
        BannerAdResult bannerResult = bridge.adCallback;
        if (bannerResult != null) {
            Caller caller = bannerResult.caller;
            if (caller != null) {
                // Each forwarded event passes no arguments and expects no result, since the return
                // type is Void.
                caller.call(60004, null, Void.class);
            }
        }
    }

    @Override
    public final void onADClosed() {
        CrashReportHelper.logThreadName();
        BannerAdBridge bridge = this.adHolder;
        BannerAdResult bannerResult = bridge.adCallback;
        if (bannerResult != null) {
            Caller caller = bannerResult.caller;
            if (caller != null) {
                caller.call(60006, null, Void.class);
            }
        }
    }

    @Override
    public final void onADExposure() {
        CrashReportHelper.logThreadName();
        BannerAdBridge bridge = this.adHolder;
        BannerAdResult bannerResult = bridge.adCallback;
        if (bannerResult != null) {
            Caller caller = bannerResult.caller;
            if (caller != null) {
                caller.call(60009, null, Void.class);
            }
        }
    }

    @Override
    public final void onADLeftApplication() {
        CrashReportHelper.logThreadName();
        BannerAdBridge bridge = this.adHolder;
        BannerAdResult bannerResult = bridge.adCallback;
        if (bannerResult != null) {
            Caller caller = bannerResult.caller;
            if (caller != null) {
                caller.call(60012, null, Void.class);
            }
        }
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        Objects.toString(list);
        if (list != null) {
            list.size();
        }
        CrashReportHelper.logThreadName();
        BannerAdBridge bridge = this.adHolder;
        // Needs a registered bridge callback and at least one ad. A null or empty list reports
        // nothing from here, neither success nor failure.
        if (bridge.bridgeCallback != null && list != null && list.size() > 0) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            // Only the first native ad is used, and any further entries are ignored.
            NativeUnifiedADData nativeUnifiedADData = list.get(0);
            NativeAdBridge nativeAdBridge = new NativeAdBridge();
            nativeAdBridge.destroyed = false;
            // The forwarder is bound to this same wrapper, so later native-ad events are routed
            // back through it.
            nativeAdBridge.eventListener = new AdEventForwarder(nativeAdBridge);
            nativeAdBridge.nativeAd = nativeUnifiedADData;
            builder.add(50005, nativeAdBridge);
            bridge.bridgeCallback.call(60000, builder.build(), null);
        }
    }

    @Override
    public final void onADReceive() {
        CrashReportHelper.logThreadName();
        BannerAdBridge bridge = this.adHolder;
        if (bridge.bridgeCallback != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            UnifiedBannerView bView = bridge.bannerView;
            // With no banner view the old adCallback is kept, so key 50005 carries the earlier
            // result, or null if none was stored.
            if (bView != null) {
                BannerAdResult result = new BannerAdResult();
                result.bannerView = bView;
                bridge.adCallback = result;
            }
            builder.add(50005, bridge.adCallback);
            // Reported with code 60008, unlike the native load path, which uses 60000.
            bridge.bridgeCallback.call(60008, builder.build(), null);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        int i = this.mode;
        BannerAdBridge bridge = this.adHolder;
        switch (i) {
            case 0:
                Objects.toString(adError);
                CrashReportHelper.logThreadName();
                // handleNoAd is static, so the bridge is passed in explicitly along with the
                // error.
                BannerAdBridge.handleNoAd(bridge, adError);
                return;
            default:
                Objects.toString(adError);
                CrashReportHelper.logThreadName();
                BannerAdBridge.handleNoAd(bridge, adError);
                return;
        }
    }
}
