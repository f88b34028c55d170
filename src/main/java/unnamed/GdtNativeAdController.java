/*
 * Loads GDT feed ads for one mediation slot, choosing a template (express) or self-rendered
 * (unified) ad object. loadAd stores the slot, then builds a NativeExpressAD wired to
 * expressListener or a NativeUnifiedAD wired to unifiedListener. When the loader reports server
 * bidding, its adm string is passed to the ad constructor. Video duration limits are applied only
 * when positive, and the slot's ad count sets how many ads are requested.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * GDT Native 广告控制器。
 * <p>
 * 负责 GDT Native 广告的加载调度。
 */
public final class GdtNativeAdController {

    public static final HashMap adCache = new HashMap();

    // ── 实例字段 ──
    public WeakReference listenerRef;
    public final GdtNativeLoader gdtLoader;
    public MediationAdSlotValueSet slot;
    public final ExpressAdListener expressListener;
    public final GdtNativeAdListener unifiedListener;
    public boolean isLoading;

    /**
     * Both listeners are built once here with this controller and are reused by every loadAd call.
     */
    public GdtNativeAdController(GdtNativeLoader loader) {
        this.expressListener = new ExpressAdListener(this);
        this.unifiedListener = new GdtNativeAdListener(this);
        this.gdtLoader = loader;
    }

    /**
     * 根据广告槽位创建 ADSize，用于 GDT SDK 广告加载。
     *
     * @param slot 广告槽位参数
     * @return 宽度取模板宽度（未设置时为 -1），高度为 -2 的广告尺寸
     */
    public static ADSize buildAdSize(MediationAdSlotValueSet slot) {
        // Width is truncated to int only when positive; for example, an express width of 320.7
        // gives ADSize(320, -2), while a width of 0 keeps -1.
        ADSize size = new ADSize(-1, -2);
        if (slot.getExpressWidth() > 0.0f) {
            size = new ADSize((int) slot.getExpressWidth(), -2);
        }
        return size;
    }

    /**
     * 加载 GDT 信息流广告，根据是否模板广告分别创建 {@link NativeExpressAD} 或 {@link NativeUnifiedAD}。
     *
     * @param context 上下文
     * @param slot    广告槽位参数
     */
    public final void loadAd(Context context, MediationAdSlotValueSet slot) {
        // Stored before loading starts and overwritten on each call, so the field always holds the
        // latest slot.
        this.slot = slot;
        if (slot.isExpress()) {
            Context appCtx = context.getApplicationContext();
            ADSize adSize = buildAdSize(slot);
            String placementId = slot.getADNId();
            NativeExpressAD expressAd = gdtLoader.isServerBidding()
                ? new NativeExpressAD(appCtx, adSize, placementId, expressListener, gdtLoader.getAdm())
                : new NativeExpressAD(appCtx, adSize, placementId, expressListener);
            // Zero or negative durations leave the ad object untouched; for example, min 5 and max
            // 0 sets only the minimum.
            int maxDuration = slot.getGdtMaxVideoDuration();
            int minDuration = slot.getGdtMinVideoDuration();
            if (minDuration > 0) {
                expressAd.setMinVideoDuration(minDuration);
            }
            if (maxDuration > 0) {
                expressAd.setMaxVideoDuration(maxDuration);
            }
            // A slot option of any other type, including null, falls back to a freshly built
            // default VideoOption.
            VideoOption videoOption = slot.getGdtVideoOption() instanceof VideoOption
                ? (VideoOption) slot.getGdtVideoOption()
                : new VideoOption.Builder().build();
            expressAd.setVideoOption(videoOption);
            expressAd.loadAD(slot.getAdCount());
        } else {
            Context appCtx = context.getApplicationContext();
            GdtNativeLoader loader = gdtLoader;
            // The unified path takes its placement id from the loader, while the express path
            // reads it from the slot.
            String adnId = loader.getAdnId();
            GdtNativeAdListener listener = unifiedListener;
            NativeUnifiedAD unifiedAd = loader.isServerBidding()
                ? new NativeUnifiedAD(appCtx, adnId, listener, loader.getAdm())
                : new NativeUnifiedAD(appCtx, adnId, listener);
            int maxDuration = slot.getGdtMaxVideoDuration();
            int minDuration = slot.getGdtMinVideoDuration();
            if (minDuration > 0) {
                unifiedAd.setMinVideoDuration(minDuration);
            }
            if (maxDuration > 0) {
                unifiedAd.setMaxVideoDuration(maxDuration);
            }
            unifiedAd.loadData(slot.getAdCount());
        }
    }
}
