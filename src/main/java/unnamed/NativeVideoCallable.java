/*
 * Reads one video property from a NativeAdHolder, chosen by type, and returns it as a boxed
 * Integer or a String.
 */
package unnamed;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class NativeVideoCallable implements Callable {
    public final NativeAdHolder nativeAdHolder;

    public final int type;

    public NativeVideoCallable(NativeAdHolder nativeAdHolder,int type) {
        this.type = type;
        this.nativeAdHolder = nativeAdHolder;
    }
    @Override
    public final Object call() {
        String videoUrl2 = "";
        NativeAdHolder holder = this.nativeAdHolder;
        // Each inner switch tests the same type again, so only these outcomes occur. Type 0 gives
        // the video width and type 1 the height, both 0 when nativeAd is null. Type 2 gives the
        // ad's video URL when isUseCustomVideo() is true, and "" when that is false or nativeAd is
        // null. Any other type, including a negative one, gives getDefaultVideoUrl(). Callers must
        // cast the result according to type.
        switch (this.type) {
            case 0:
                switch (this.type) {
                    case 0:
                        KsNativeAd videoWidth = holder.nativeAd;
                        return videoWidth != null ? videoWidth.getVideoWidth() : 0;
                    default:
                        KsNativeAd videoWidth2 = holder.nativeAd;
                        return videoWidth2 != null ? videoWidth2.getVideoHeight() : 0;
                }
            case 1:
                switch (this.type) {
                    case 0:
                        KsNativeAd videoWidth = holder.nativeAd;
                        return videoWidth != null ? videoWidth.getVideoWidth() : 0;
                    default:
                        KsNativeAd videoWidth2 = holder.nativeAd;
                        return videoWidth2 != null ? videoWidth2.getVideoHeight() : 0;
                }
            case 2:
                switch (this.type) {
                    case 2:
                        if (holder.isUseCustomVideo()) {
                            KsNativeAd customVideo = holder.nativeAd;
                            videoUrl2 = customVideo != null ? customVideo.getVideoUrl() : "";
                            return videoUrl2;
                        }
                        return videoUrl2;
                    default:
                        return holder.getDefaultVideoUrl();
                }
            default:
                switch (this.type) {
                    case 2:
                        if (holder.isUseCustomVideo()) {
                            KsNativeAd customVideo2 = holder.nativeAd;
                            videoUrl2 = customVideo2 != null ? customVideo2.getVideoUrl() : "";
                            return videoUrl2;
                        }
                        return videoUrl2;
                    default:
                        return holder.getDefaultVideoUrl();
                }
        }
    }
}
