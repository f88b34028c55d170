/*
 * Adapts native ad media and event callbacks onto the owning NativeAdBridge. Most callbacks log
 * the current thread name, then send the owner's caller a fixed numeric event code with no
 * payload, but only when that caller is set. Both click callbacks go through the owner's
 * notifyClicked instead. Callbacks with empty bodies forward nothing.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class AdListenerAdapter implements NativeADMediaListener, NativeADEventListener {
    public final NativeAdBridge owner;

    public AdListenerAdapter(NativeAdBridge owner) {
        this.owner = owner;
    }

    public void onADExposed() {
        CrashReportHelper.logThreadName();
        Caller caller = this.owner.caller;
        // A null caller drops the event instead of failing, and the same guard repeats in each
        // forwarding callback.
        if (caller != null) {
            caller.call(60009, null, Void.class);
        }
    }

    public void onADClicked() {
        CrashReportHelper.logThreadName();
        // Ad clicks and video clicks share this one path into the owner.
        this.owner.notifyClicked();
    }

    public void onVideoClicked() {
        CrashReportHelper.logThreadName();
        this.owner.notifyClicked();
    }

    public void onVideoStart() {
        CrashReportHelper.logThreadName();
        Caller caller = this.owner.caller;
        if (caller != null) {
            caller.call(60018, null, Void.class);
        }
    }

    public void onVideoPause() {
        CrashReportHelper.logThreadName();
        Caller caller = this.owner.caller;
        if (caller != null) {
            caller.call(60019, null, Void.class);
        }
    }

    public void onVideoResume() {
        CrashReportHelper.logThreadName();
        Caller caller = this.owner.caller;
        if (caller != null) {
            caller.call(60020, null, Void.class);
        }
    }

    /**
     * Stop is not forwarded; completion is reported separately through onVideoCompleted.
     */
    public void onVideoStop() {
    }

    public void onVideoCompleted() {
        CrashReportHelper.logThreadName();
        Caller caller = this.owner.caller;
        if (caller != null) {
            caller.call(60005, null, Void.class);
        }
    }

    public void onVideoError(AdError adError) {
        Objects.toString(adError);
        CrashReportHelper.logThreadName();
        Caller caller = this.owner.caller;
        if (caller != null) {
            // Unlike the other events, errors carry a payload: the AdError wrapped in a
            // VideoAdBridge with argument 1, stored under key 50006 and sent with event code
            // 60010.
            MediationValueSetBuilder create = MediationValueSetBuilder.create();
            create.add(50006, new VideoAdBridge(adError, 1));
            this.owner.caller.call(60010, create.build(), Void.class);
        }
    }

    public void onVideoLoaded(int i) {
    }

    public void onVideoLoading() {
    }

    public void onADStatusChanged() {
    }

    public void onVideoReady() {
    }

    public void onVideoInit() {
    }

    public void onADError(AdError adError) {
    }
}
