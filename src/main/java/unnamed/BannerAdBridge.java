/*
 * Takes commands from a mediation bridge as integer operation codes with a ValueSet of keyed
 * arguments, and drives three kinds of ad object with them: a UnifiedBannerView, a NativeExpressAD
 * and a NativeUnifiedAD. Creation codes build an ad object and later codes configure or load it.
 * The load codes also store the caller's Bridge, which notifyError uses later to report failures.
 * Each command acts on these fields, so the creation code must come before the configure and load
 * codes for the same ad. A command for an ad object that was never created is silently ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Objects;

public final class BannerAdBridge implements Bridge {
    public BannerAdResult adCallback;
    /**
     * Set only by a load command, and only when the matching ad object exists. Until then
     * notifyError does nothing.
     */
    public Bridge bridgeCallback;
    /**
     * Built by op 40031 and read when op 40030 creates the NativeExpressAD, so 40031 has to run
     * first for a size to be applied.
     */
    public ADSize adSize;

    public UnifiedBannerView bannerView;


    public NativeUnifiedAD nativeUnifiedAd;
    public NativeExpressAD nativeExpressAd;
    public SdkListener sdkListener;
    /**
     * One shared listener instance serves every NativeExpressAD this bridge creates.
     */
    public final NativeExpressListener expressAdListener = new NativeExpressListener(this);
    public final BannerAdListenerAdapter unifiedAdListener = new BannerAdListenerAdapter(this, 1);

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public Object call(int i, ValueSet valueSet, Class cls) {
        String adId;
        if (i == 40066) {
            adId = valueSet.objectValue(50000, String.class);
            Context ctx = valueSet.objectValue(10000, Context.class);
            Objects.toString(ctx);
            CrashReportHelper.logThreadName();
            // A non-Activity context creates no banner view, and bannerView keeps whatever it held
            // before.
            if (ctx instanceof Activity) {
                this.bannerView = new UnifiedBannerView((Activity) ctx, adId, new BannerAdListenerAdapter(this, 0));
                // Only flagged when created off the mediation main thread
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    ThreadUtils.saveTestFlag(ctx, BannerAdBridge.class.getName());
                }
            }
        } else if (i == 40002) {
            Bridge bridge = valueSet.objectValue(10004, Bridge.class);
            Objects.toString(bridge);
            CrashReportHelper.logThreadName();
            // Loading is skipped when no banner exists, and in that case the callback is not
            // stored either.
            if (this.bannerView != null) {
                this.bridgeCallback = bridge;
                this.bannerView.loadAD();
            }
        } else if (i == 40067) {
            int interval = valueSet.intValue(50022);
            CrashReportHelper.logThreadName();
            if (this.bannerView != null) {
                // Passes the integer read from key 50022 straight through to setRefresh, with no
                // range check here.
                this.bannerView.setRefresh(interval);
            }
        } else if (i == 40031) {
            int widthDp = valueSet.intValue(50014);
            CrashReportHelper.logThreadName();
            // The default uses width -1. A positive width replaces it, so 320 gives ADSize(320,
            // -2), while 0 or a negative value keeps ADSize(-1, -2).
            this.adSize = new ADSize(-1, -2);
            if (widthDp > 0) {
                this.adSize = new ADSize(widthDp, -2);
            }
        } else if (i == 40030) {
            adId = valueSet.objectValue(50000, String.class);
            Context ctx = valueSet.objectValue(10000, Context.class);
            String appId = valueSet.objectValue(50002, String.class);
            Objects.toString(ctx);
            CrashReportHelper.logThreadName();
            // An empty or null app id selects the constructor without an app id.
            if (TextUtils.isEmpty(appId)) {
                this.nativeExpressAd = new NativeExpressAD(ctx, this.adSize, adId, this.expressAdListener);
            } else {
                this.nativeExpressAd = new NativeExpressAD(ctx, this.adSize, adId, this.expressAdListener, appId);
            }
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                ThreadUtils.saveTestFlag(ctx, BannerAdBridge.class.getName());
            }
        } else if (i == 40018) {
            Map<String, Object> mediationExtra = valueSet.objectValue(50010, Map.class);
            Objects.toString(mediationExtra);
            CrashReportHelper.logThreadName();
            // A default-built option is used unless the extra map holds a real VideoOption under
            // the key. It applies only to the express ad, not the unified one.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (mediationExtra != null && (mediationExtra.get("key_gdt_video_option") instanceof VideoOption)) {
                videoOption = (VideoOption) mediationExtra.get("key_gdt_video_option");
            }
            if (this.nativeExpressAd != null) {
                this.nativeExpressAd.setVideoOption(videoOption);
            }
        } else if (i == 40019) {
            Map<String, Object> mediationExtra = valueSet.objectValue(50010, Map.class);
            Objects.toString(mediationExtra);
            CrashReportHelper.logThreadName();
            // The value must be an Integer and greater than zero. It is then applied to whichever
            // native ad objects already exist, either or both.
            if (mediationExtra != null && (mediationExtra.get("key_gdt_max_video_duration") instanceof Integer)) {
                int maxVideoDuration = (Integer) mediationExtra.get("key_gdt_max_video_duration");
                if (maxVideoDuration > 0) {
                    if (this.nativeExpressAd != null) {
                        this.nativeExpressAd.setMaxVideoDuration(maxVideoDuration);
                    }
                    if (this.nativeUnifiedAd != null) {
                        this.nativeUnifiedAd.setMaxVideoDuration(maxVideoDuration);
                    }
                }
            }
        } else if (i == 40020) {
            Map<String, Object> mediationExtra = valueSet.objectValue(50010, Map.class);
            Objects.toString(mediationExtra);
            CrashReportHelper.logThreadName();
            // Same rule as the maximum duration: a positive Integer only, applied to each native
            // ad that has been created.
            if (mediationExtra != null && (mediationExtra.get("key_gdt_min_video_duration") instanceof Integer)) {
                int minVideoDuration = (Integer) mediationExtra.get("key_gdt_min_video_duration");
                if (minVideoDuration > 0) {
                    if (this.nativeExpressAd != null) {
                        this.nativeExpressAd.setMinVideoDuration(minVideoDuration);
                    }
                    if (this.nativeUnifiedAd != null) {
                        this.nativeUnifiedAd.setMinVideoDuration(minVideoDuration);
                    }
                }
            }
        } else if (i == 40068) {
            Bridge bridge = valueSet.objectValue(10004, Bridge.class);
            int requestAdCount = valueSet.intValue(10013);
            Objects.toString(bridge);
            CrashReportHelper.logThreadName();
            if (this.nativeExpressAd != null) {
                this.bridgeCallback = bridge;
                // The count read from key 10013 is passed through unchecked as the number of ads
                // to request.
                this.nativeExpressAd.loadAD(requestAdCount);
            }
        } else if (i == 40036) {
            adId = valueSet.objectValue(50000, String.class);
            Context ctx = valueSet.objectValue(10000, Context.class);
            String appId = valueSet.objectValue(50002, String.class);
            Objects.toString(ctx);
            CrashReportHelper.logThreadName();
            if (TextUtils.isEmpty(appId)) {
                // Reuses the shared unifiedAdListener, so each unified ad created here reports to
                // the same adapter.
                this.nativeUnifiedAd = new NativeUnifiedAD(ctx, adId, this.unifiedAdListener);
            } else {
                this.nativeUnifiedAd = new NativeUnifiedAD(ctx, adId, this.unifiedAdListener, appId);
            }
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                ThreadUtils.saveTestFlag(ctx, BannerAdBridge.class.getName());
            }
        } else if (i == 40037) {
            Bridge bridge = valueSet.objectValue(10004, Bridge.class);
            int requestAdCount = valueSet.intValue(10013);
            Objects.toString(bridge);
            CrashReportHelper.logThreadName();
            if (this.nativeUnifiedAd != null) {
                this.bridgeCallback = bridge;
                // Loads through the unified ad. Like the other load codes, it replaces any earlier
                // bridgeCallback.
                this.nativeUnifiedAd.loadData(requestAdCount);
            }
        } else if (i == 40025) {
            Map mediationExtra = valueSet.objectValue(50010, Map.class);
            Objects.toString(mediationExtra);
            CrashReportHelper.logThreadName();
            if (mediationExtra != null) {
                // Hands the whole extra map to the SDK's global setting. A null map leaves the
                // setting untouched.
                GlobalSetting.setExtraUserData(mediationExtra);
            }
        }
        return null;
    }

    /**
     * Wraps the AdError in a VideoAdBridge under key 50006 and sends it as call 60001 to the
     * stored callback. Nothing is sent if no load command has stored one.
     */
    public static void notifyError(BannerAdBridge bannerAdBridge, AdError adError) {
        if (bannerAdBridge.bridgeCallback != null) {
            MediationValueSetBuilder create = MediationValueSetBuilder.create();
            create.add(50006, new VideoAdBridge(adError, 1));
            bannerAdBridge.bridgeCallback.call(60001, create.build(), null);
        }
    }

}
