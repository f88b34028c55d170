/*
 * Adapts the com.qq.e native express ad listener callbacks to a BannerAdBridge. onADLoaded wraps
 * the first returned view in a new ExpressAdHolder, stores it as the bridge's sdkListener and
 * reports it through bridgeCallback. Later click, close, exposure and leave-app events are
 * forwarded with a numeric code to that holder's callback. Load and render failures go to
 * BannerAdBridge.notifyLoadFailed, and render success is reported through bridgeCallback.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Objects;

public final class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {
    public final BannerAdBridge bridge;
    public NativeExpressListener(BannerAdBridge bannerAdBridge) {
        this.bridge = bannerAdBridge;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        // The Objects.toString result is unused; the forwarding below carries the event.
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        BannerAdBridge bannerAdBridge = this.bridge;
        ExpressAdHolder adHolder = bannerAdBridge.sdkListener;
        // Events that arrive before onADLoaded has stored a holder, or when the holder has no
        // callback, are dropped silently.
        if (adHolder != null) {
            Caller caller = adHolder.callback;
            if (caller != null) {
                caller.call(60004, null, Void.class);
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        BannerAdBridge bannerAdBridge = this.bridge;
        ExpressAdHolder adHolder = bannerAdBridge.sdkListener;
        if (adHolder != null) {
            Caller caller = adHolder.callback;
            if (caller != null) {
                caller.call(60006, null, Void.class);
            }
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        BannerAdBridge bannerAdBridge = this.bridge;
        ExpressAdHolder adHolder = bannerAdBridge.sdkListener;
        if (adHolder != null) {
            Caller caller = adHolder.callback;
            if (caller != null) {
                caller.call(60009, null, Void.class);
            }
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        BannerAdBridge bannerAdBridge = this.bridge;
        ExpressAdHolder adHolder = bannerAdBridge.sdkListener;
        if (adHolder != null) {
            Caller caller = adHolder.callback;
            if (caller != null) {
                caller.call(60012, null, Void.class);
            }
        }
    }

    @Override
    public final void onADLoaded(List list) {
        Objects.toString(list);
        if (list != null) {
            list.size();
        }
        CrashReportHelper.logThreadName();
        BannerAdBridge bannerAdBridge = this.bridge;
        // getClass() throws NullPointerException if the listener was built with a null bridge,
        // before any list handling.
        bannerAdBridge.getClass();
        // A null or empty list does nothing, and no failure is reported. When several views
        // arrive, only index 0 is used.
        if (list != null && list.size() > 0) {
            NativeExpressADView nativeExpressADView = (NativeExpressADView) list.get(0);
            ExpressAdHolder adHolder = new ExpressAdHolder();
            // The holder starts unrendered. It replaces any holder from an earlier load, so later
            // events go to the newest view.
            adHolder.rendered = false;
            adHolder.adView = nativeExpressADView;
            bannerAdBridge.sdkListener = adHolder;
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            // Key 50005 carries the holder. bridgeCallback is called here without a null check, so
            // it must be set before a load succeeds; onRenderSuccess, by contrast, checks it.
            builder.add(50005, bannerAdBridge.sdkListener);
            bannerAdBridge.bridgeCallback.call(60000, builder.build(), null);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        Objects.toString(adError);
        CrashReportHelper.logThreadName();
        BannerAdBridge.notifyLoadFailed(this.bridge, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        // A render failure comes with no SDK error, so one is built with code 80001 and the
        // message "render fail". It then takes the same failure path as onNoAD.
        BannerAdBridge.notifyLoadFailed(this.bridge, new AdError(80001, "render fail"));
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CrashReportHelper.logThreadName();
        BannerAdBridge bannerAdBridge = this.bridge;
        Caller caller = bannerAdBridge.bridgeCallback;
        if (caller != null) {
            caller.call(60017, null, null);
        }
    }
}
