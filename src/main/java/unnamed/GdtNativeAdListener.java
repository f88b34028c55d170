/*
 * Receives native ad load results from the GDT SDK and turns each ad into a mediation bridge for
 * the owning controller's loader. For every non-null ad it builds a NativeAdCallback carrying the
 * ad data, the context, logo layout and video options. It fills a MediationValueSetBuilder with
 * numerically keyed ad fields, pushes those values into the callback and collects the bridge. All
 * bridges are reported together through notifyAdSuccess. A null or empty list, or a no-ad error,
 * is reported through notifyAdFailed, using either code 80001 or the SDK's own code and message.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GdtNativeAdListener implements NativeADUnifiedListener {
    public final GdtNativeAdController request;

    public GdtNativeAdListener(GdtNativeAdController request) {
        this.request = request;
    }

    @Override
    public final void onADLoaded(List list) {
        if (list != null && list.size() > 0) {
            ArrayList<Bridge> bridges = new ArrayList<Bridge>();

            Iterator iterator = list.iterator();
            // The nested loops skip null entries. Success is reported only once the iterator is
            // exhausted, so bridges from every non-null ad arrive in a single call, and that list
            // is empty if every entry was null.
            do {
                NativeUnifiedADData ad;
                do {
                    if (!iterator.hasNext()) {
                        this.request.gdtLoader.notifyAdSuccess(bridges);
                        return;
                    }
                    ad = (NativeUnifiedADData) iterator.next();
                } while(ad == null);
                Bridge bridge = this.request.gdtLoader.getGMBridge();
                // Defaults apply when the slot is missing or its values have the wrong type: a
                // default-built VideoOption and no logo layout params.
                VideoOption gdtVideoOption = new VideoOption.Builder().build();
                FrameLayout.LayoutParams gdtLogoParamsSetting = null;
                if (this.request.slot != null) {
                    Object gdtNativeLogoParams = this.request.slot.getGdtNativeLogoParams();
                    if (gdtNativeLogoParams instanceof FrameLayout.LayoutParams) {
                        gdtLogoParamsSetting = (FrameLayout.LayoutParams) gdtNativeLogoParams;
                    }

                    if (this.request.slot.getGdtVideoOption() instanceof VideoOption) {
                        gdtVideoOption = (VideoOption) this.request.slot.getGdtVideoOption();
                    }
                }
                // When listenerRef is null, or its get() yields null, the callback receives a null
                // context.
                Context context = this.request.listenerRef != null ? (Context) this.request.listenerRef.get() : null;
                NativeAdCallback callback = new NativeAdCallback(this.request.gdtLoader, bridge);
                // The callback is marked not destroyed and given a fresh event handler bound to
                // itself before any values are pushed into it.
                callback.destroyed = false;
                callback.eventHandler = new NativeAdEventHandler(callback);
                callback.context = context;
                callback.adData = ad;
                callback.logoParams = gdtLogoParamsSetting;
                callback.videoOption = gdtVideoOption;
                callback.isLoading = this.request.isLoading;
                MediationValueSetBuilder nativeBuilder = MediationValueSetBuilder.create();
                NativeUnifiedADAppMiitInfo ADAppMiitInfo = ad.getAppMiitInfo();
                if (ADAppMiitInfo != null) {
                    nativeBuilder.add(8056, ADAppMiitInfo.getAppName());
                    nativeBuilder.add(8057, ADAppMiitInfo.getAuthorName());
                    // Package size is added twice: under 8078 as returned, and under 8047 narrowed
                    // to int.
                    nativeBuilder.add(8078, ADAppMiitInfo.getPackageSizeBytes());
                    nativeBuilder.add(8047, (int) ADAppMiitInfo.getPackageSizeBytes());
                    nativeBuilder.add(8079, ADAppMiitInfo.getPermissionsUrl());
                    nativeBuilder.add(8080, ADAppMiitInfo.getPrivacyAgreement());
                    nativeBuilder.add(8081, ADAppMiitInfo.getVersionName());

                    // Any Throwable from this getter is ignored, so the remaining fields are still
                    // added.
                    try {
                        nativeBuilder.add(8551, ADAppMiitInfo.getDescriptionUrl());
                    } catch (Throwable ignored) {
                    }
                }

                nativeBuilder.add(8045, ad.getTitle());
                nativeBuilder.add(8046, ad.getDesc());
                nativeBuilder.add(8061, ad.getCTAText());
                nativeBuilder.add(8048, ad.getIconUrl());
                nativeBuilder.add(8050, ad.getImgUrl());
                nativeBuilder.add(8052, ad.getPictureWidth());
                nativeBuilder.add(8051, ad.getPictureHeight());
                nativeBuilder.add(8053, ad.getImgList());
                nativeBuilder.add(8082, (double) ad.getAppScore());
                nativeBuilder.add(8049, ad.getTitle());
                nativeBuilder.add(8055, ad.isAppAd());
                // At most one price field is added. For client bidding it is the eCPM clamped to
                // at least 0.0, so -1 becomes 0.0. Otherwise, for multi-bidding, it is the eCPM
                // level; other modes add neither.
                if (callback.isClientBidding())
                    nativeBuilder.add(8016, Math.max(ad.getECPM(), 0.0));
                else if (callback.isMultiBidding())
                    nativeBuilder.add(8058, ad.getECPMLevel());

                // Pattern type maps to key 8060 as follows: 2 gives 5, 1 or 4 gives 3, and 3 gives
                // 4. Any other type adds no entry.
                if (ad.getAdPatternType() == 2) {
                    nativeBuilder.add(8060, 5);
                } else if (ad.getAdPatternType() == 4 || ad.getAdPatternType() == 1) {
                    nativeBuilder.add(8060, 3);
                } else if (ad.getAdPatternType() == 3) {
                    nativeBuilder.add(8060, 4);
                }

                // Key 8059 is 4 for app ads and 3 for all others.
                if (ad.isAppAd()) {
                    nativeBuilder.add(8059, 4);
                } else {
                    nativeBuilder.add(8059, 3);
                }

                nativeBuilder.add(8033, false);
                // Values are pushed into the callback before its bridge is added to the result
                // list.
                callback.notifyNativeValue(nativeBuilder.build());
                bridges.add(bridge);
            } while(true);
        } else {
            this.request.gdtLoader.notifyAdFailed(80001, "请求成功，但无广告可用");
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        // A null error still fails the request, with code 80001 and a generic message.
        if (error != null) {
            this.request.gdtLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            this.request.gdtLoader.notifyAdFailed(80001, "请求失败");
        }
    }
}
