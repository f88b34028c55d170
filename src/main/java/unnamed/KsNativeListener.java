/*
 * Turns a native-ad load result from the ad SDK into mediation bridges. Each returned ad is
 * wrapped in a new adapter that shares this listener's context, slot values and bidding flag. The
 * ad's fields are copied into a value set under numeric keys and passed to the adapter. The
 * adapter's listeners are then attached to the ad. After the whole batch is processed, the
 * collected bridges are reported to the loader once; errors and empty results go to the loader's
 * failure path instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

public final class KsNativeListener implements KsLoadManager.NativeAdListener {

    public final MediationAdSlotValueSet slotValueSet;
    public final KsNativeLoader loader;
    /**
     * Only the bidding flag of this task is read, once per ad, and copied onto each adapter.
     */
    public final KsLoaderTask adConfig;
    public final Context context;

    public KsNativeListener(Context context, KsLoaderTask adConfig, KsNativeLoader loader, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.adConfig = adConfig;
        this.loader = loader;
        this.context = context;
        this.slotValueSet = mediationAdSlotValueSet;
    }

    @Override
    public final void onError(int code, String message) {
        // SDK error code and message are forwarded to the loader unchanged.
        loader.notifyAdFailed(code, message);
    }

    @Override
    public final void onNativeAdLoad(List list) {
        MediationAdLoaderImpl loader = this.loader;
        // A null or empty list skips the loop and ends in the fixed failure code 80001 below; a
        // non-empty list always ends in a single success notification.
        if (list != null && !list.isEmpty()) {
            ArrayList<Bridge> bridges = new ArrayList<>();
            for (Object o : list) {
                // Each element is cast to KsNativeAd, so an element of any other type throws
                // ClassCastException and aborts the whole batch.
                KsNativeAd ksNativeAd = (KsNativeAd) o;
                // The bridge, not the adapter, is what ends up in the success list; it is fetched
                // from the loader once per ad.
                Bridge gmBridge = loader.getGMBridge();
                boolean isBidding = adConfig.bidding;
                KsNativeAdAdapter2 adapter = new KsNativeAdAdapter2(loader, gmBridge);
                // The three listeners get a back-reference to the adapter here, but they are only
                // registered on the ad after its values have been notified.
                adapter.videoPlayListener = new VideoPlayListenerImpl(adapter);
                adapter.videoStateListener = new VideoStateListener(adapter);
                adapter.downloadListener = new DownloadListenerAdapter(adapter);
                adapter.context = context;
                adapter.ad = ksNativeAd;
                adapter.slotValueSet = slotValueSet;
                adapter.bidding = isBidding;
                MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                builder.add(8061, adapter.ad.getActionDescription());
                builder.add(8046, adapter.ad.getAdDescription());
                builder.add(8048, adapter.ad.getAppIconUrl());
                // The name falls back from app name to product name to an empty string; for
                // example, app name "" and product name "X" give "X". The same value is stored
                // under two keys.
                String appName = "";
                if (!TextUtils.isEmpty(adapter.ad.getAppName())) {
                    appName = adapter.ad.getAppName();
                } else if (!TextUtils.isEmpty(adapter.ad.getProductName())) {
                    appName = adapter.ad.getProductName();
                }
                builder.add(8049, appName);
                builder.add(8045, adapter.ad.getAdSource());
                // True only when the SDK interaction type is exactly 1; the converted type is also
                // stored separately below.
                builder.add(8055, adapter.ad.getInteractionType() == 1);
                builder.add(8033, false);
                builder.add(8082, (double) adapter.ad.getAppScore());
                builder.add(8056, appName);
                builder.add(8057, adapter.ad.getCorporationName());
                // The package size is stored twice: once narrowed by the int cast, and once with
                // its own type under a second key.
                builder.add(8047, (int) adapter.ad.getAppPackageSize());
                builder.add(8078, adapter.ad.getAppPackageSize());
                builder.add(8081, adapter.ad.getAppVersion());
                builder.add(8079, adapter.ad.getPermissionInfoUrl());
                builder.add(8080, adapter.ad.getAppPrivacyUrl());
                // Any Throwable from this getter, including linkage errors, is printed and only
                // omits this key, so the rest of the ad is still built.
                try {
                    builder.add(8551, adapter.ad.getIntroductionInfoUrl());
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                builder.add(8059, BinderConverter.convertInteractionType(adapter.ad.getInteractionType()));
                if (adapter.isClientBidding()) {
                    // eCPM is added only for client bidding, with negative prices clamped to 0.0;
                    // for example, -5 becomes 0.0.
                    builder.add(8016, Math.max(adapter.ad.getECPM(), 0.0d));
                }
                // material type 2: single image, 3: image group, 1: video with cover image
                if (adapter.ad.getMaterialType() == 2) {
                    // The single-image type uses only the first image and needs a non-null,
                    // non-empty list with a non-null first entry; otherwise no material-type key
                    // is added at all.
                    if (adapter.ad.getImageList() != null && !adapter.ad.getImageList().isEmpty() && adapter.ad.getImageList().get(0) != null) {
                        builder.add(8060, 3);
                        KsImage ksImage = (KsImage) adapter.ad.getImageList().get(0);
                        builder.add(8050, ksImage.getImageUrl());
                        builder.add(8051, ksImage.getHeight());
                        builder.add(8052, ksImage.getWidth());
                    }
                } else if (adapter.ad.getMaterialType() == 3) {
                    // The image-group type stores every image URL in list order, with no width or
                    // height.
                    if (adapter.ad.getImageList() != null && adapter.ad.getImageList().size() > 0) {
                        builder.add(8060, 4);
                        ArrayList imageUrls = new ArrayList();
                        for (KsImage ksImage : adapter.ad.getImageList()) {
                            imageUrls.add(ksImage.getImageUrl());
                        }
                        builder.add(8053, imageUrls);
                    }
                } else if (adapter.ad.getMaterialType() != 1) {
                    // Any material type other than 1, 2 or 3 is stored as -1.
                    builder.add(8060, -1);
                } else {
                    // The video type always gets its type key. The cover falls back to the first
                    // list image, and if both are missing only the type key is set.
                    builder.add(8060, 5);
                    KsImage videoCoverImage = adapter.ad.getVideoCoverImage();
                    if (videoCoverImage == null && adapter.ad.getImageList() != null && !adapter.ad.getImageList().isEmpty() && adapter.ad.getImageList().get(0) != null) {
                        videoCoverImage = adapter.ad.getImageList().get(0);
                    }
                    if (videoCoverImage != null) {
                        builder.add(8050, videoCoverImage.getImageUrl());
                        builder.add(8051, videoCoverImage.getHeight());
                        builder.add(8052, videoCoverImage.getWidth());
                    }
                }
                // Values are notified before the SDK listeners are set on the ad.
                adapter.notifyNativeValue(builder.build());
                adapter.ad.setVideoPlayListener(adapter.videoStateListener);
                adapter.ad.setDownloadListener(adapter.downloadListener);
                bridges.add(gmBridge);
            }
            // Bridges are reported in the same order as the SDK list.
            loader.notifyAdSuccess(bridges);
            return;
        }
        loader.notifyAdFailed(80001, "返回广告位列表空");
    }
}
