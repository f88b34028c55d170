/*
 * Relays native ad and video callbacks from the com.qq.e listener interfaces to a NativeAdBridge.
 * Clicks on the ad or its video go through notifyClick. Exposure, start, pause, resume, completion
 * and video errors become calls on the bridge's hostBridge Caller, each with its own fixed numeric
 * code and Void as the result type. Every forwarding method first calls
 * CrashReportHelper.logThreadName() and reads hostBridge only when the event arrives, so events
 * are dropped while it is null. The loading, ready, loaded, stop, init, status-change and ad-error
 * callbacks do nothing.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class AdEventForwarder implements NativeADMediaListener, NativeADEventListener {
    public final NativeAdBridge adCallback;

    public AdEventForwarder(NativeAdBridge adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void onADClicked() {
        CrashReportHelper.logThreadName();
        // Ad clicks and video clicks both reach the same notifyClick, so the bridge cannot tell
        // them apart.
        adCallback.notifyClick();
    }

    @Override
    public final void onVideoError(AdError errorInfo) {
        Objects.toString(errorInfo);
        CrashReportHelper.logThreadName();
        NativeAdBridge adapter = adCallback;
        if (adapter.hostBridge != null) {
            MediationValueSetBuilder valueSet = MediationValueSetBuilder.create();
            // The error is wrapped in a VideoAdBridge with 1 as its second argument and stored
            // under key 50006 in a fresh value set. That set is the only payload sent; the other
            // forwarded events pass null.
            valueSet.add(50006, new VideoAdBridge(errorInfo, 1));
            adapter.hostBridge.call(60010, valueSet.build(), Void.class);
        }
    }

    @Override
    public final void onVideoLoading() {

    }

    @Override
    public final void onVideoReady() {

    }

    @Override
    public final void onVideoResume() {
        CrashReportHelper.logThreadName();
        Caller consumer = adCallback.hostBridge;
        if (consumer != null) {
            consumer.call(60020, null, Void.class);
        }
    }

    @Override
    public final void onVideoLoaded(int duration) {

    }

    @Override
    public final void onVideoStop() {

    }

    @Override
    public final void onVideoCompleted() {
        CrashReportHelper.logThreadName();
        Caller consumer = adCallback.hostBridge;
        if (consumer != null) {
            consumer.call(60005, null, Void.class);
        }
    }

    @Override
    public final void onVideoStart() {
        CrashReportHelper.logThreadName();
        Caller consumer = adCallback.hostBridge;
        if (consumer != null) {
            consumer.call(60018, null, Void.class);
        }
    }


    @Override
    public final void onADError(AdError errorInfo) {

    }

    @Override
    public final void onVideoClicked() {
        CrashReportHelper.logThreadName();
        adCallback.notifyClick();
    }

    @Override
    public final void onVideoPause() {
        CrashReportHelper.logThreadName();
        Caller consumer = adCallback.hostBridge;
        if (consumer != null) {
            consumer.call(60019, null, Void.class);
        }
    }

    @Override
    public final void onADStatusChanged() {

    }

    @Override
    public final void onVideoInit() {

    }

    @Override
    public final void onADExposed() {
        CrashReportHelper.logThreadName();
        Caller consumer = adCallback.hostBridge;
        if (consumer != null) {
            consumer.call(60009, null, Void.class);
        }
    }
}
