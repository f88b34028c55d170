/*
 * Answers bridge calls for an ad, switching on kind. For kind 0, call type 8165 reports a video
 * start and 8168 a video finish to the wrapped KsNativeAd. For other kinds, 40005 returns the
 * error code and 40006 the error message. Unmatched types return null, as do getVideoUrl and
 * values.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.comm.util.AdError;

// kind 0 wraps a KsNativeAd, other kinds wrap an AdError.
public final class VideoAdBridge implements Bridge, IMediationCustomizeVideo {
    /**
     * Chooses which call types are understood and how adRef is cast.
     */
    public final int kind;
    public final Object adRef;

    public VideoAdBridge(Object adRef, int kind) {
        this.kind = kind;
        this.adRef = adRef;
    }

    @Override
    public final String getVideoUrl() {
        return null;
    }

    @Override
    public final Object call(int type, ValueSet valueSet, Class cls) {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                if (type == 8165) {
                    reportVideoStart();
                } else if (type == 8168) {
                    reportVideoFinish();
                }
                return null;
            default:
                // A null error reads as code 0 and an empty message rather than null.
                if (type == 40005) {
                    AdError adError = (AdError) this.adRef;
                    obj = Integer.valueOf(adError != null ? adError.getErrorCode() : 0);
                } else if (type == 40006) {
                    AdError adError2 = (AdError) this.adRef;
                    obj = adError2 != null ? adError2.getErrorMsg() : "";
                }
                return obj;
        }
    }

    @Override
    public final void reportVideoStart() {
        // Casts adRef as a KsNativeAd whatever the kind, so it suits only kind 0; a null ad is
        // skipped.
        KsNativeAd ksNativeAd = (KsNativeAd) this.adRef;
        if (ksNativeAd != null) {
            ksNativeAd.reportAdVideoPlayStart();
        }
    }

    /**
     * Reports other than start and finish are accepted and ignored.
     */
    @Override
    public final void reportVideoContinue(long time) {
    }

    @Override
    public final void reportVideoAutoStart() {
    }

    @Override
    public final void reportVideoPause(long time) {
    }

    @Override
    public final void reportVideoStartError(int errorCode, int extra) {
    }

    @Override
    public final void reportVideoFinish() {
        KsNativeAd ksNativeAd = (KsNativeAd) this.adRef;
        if (ksNativeAd != null) {
            ksNativeAd.reportAdVideoPlayEnd();
        }
    }

    @Override
    public final void reportVideoError(long time, int errorCode, int extra) {
    }

    @Override
    public final void reportVideoBreak(long time) {
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
