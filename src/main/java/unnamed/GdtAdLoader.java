/*
 * Decides whether an ad should load and starts GDT native ad requests. A shared LoaderConfig and a
 * shared instance are each created lazily with double-checked locking on volatile fields. The type
 * of the loader object depends on the constructor used: a RenderTarget, a GdtDrawLoader or a
 * LinkedHashMap. shouldLoad reads a RenderTarget and the enabled flag. loadAd builds a
 * NativeUnifiedAD whose results go to a UnifiedAdListener that is handed this loader.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.LinkedHashMap;

public final class GdtAdLoader {

    public static volatile GdtAdLoader instance;
    /**
     * The volatile field makes a fully built config visible to other threads without taking the
     * lock.
     */
    public static volatile LoaderConfig config;

    public final Object loader;

    public boolean enabled;

    public GdtAdLoader(RenderTarget td, boolean l) {
        this.loader = td;
        this.enabled = l;
    }

    public GdtAdLoader(GdtDrawLoader ls) {
        this.loader = ls;
    }

    /**
     * The instance made by getInstance uses this constructor, so its enabled flag copies
     * supportSplashSkipView from the shared config, which is true by default.
     */
    public GdtAdLoader() {
        this.loader = new LinkedHashMap();
        enabled = getConfig().supportSplashSkipView;
    }

    public static LoaderConfig getConfig() {

        if (config == null) {
            synchronized (LoaderConfig.class) {
                // Checked again inside the lock, so two threads racing past the first check still
                // build only one config.
                if (config == null) {
                    LoaderConfig newConfig = new LoaderConfig();
                    newConfig.filterQuestionAds = false;
                    newConfig.checkQuestionNotDataSelf = false;
                    newConfig.supportSplashSkipView = true;
                    newConfig.supportSkipView = true;
                    newConfig.filterSwitchPreLoad = 0;
                    newConfig.filterAdTypes = new AdTypeFilter(1);
                    newConfig.filterQuestionTypes = new QuestionTypeFilter();
                    newConfig.resetVideoCacheOption = true;
                    // The config is published only after all of its fields are set, so readers
                    // never see a half-filled one.
                    config = newConfig;
                }
            }
        }
        return config;
    }

    public static GdtAdLoader getInstance() {
        if (instance == null) {
            synchronized (GdtAdLoader.class) {
                if (instance == null) {
                    instance = new GdtAdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false if there is no SDK config or if the loader's render class name hashes into
     * excludedClassHashes. When enabled is set, it returns false whenever getSdkConfig is
     * non-null. Otherwise it returns true. The cast below needs a loader built with the
     * RenderTarget constructor, and any other loader type throws ClassCastException.
     */
    public final boolean shouldLoad(HttpClientProvider adBean) {

        SdkConfig globalBean = adBean.getSdkConfig();
        if (globalBean == null) {
            return false;
        }

        adBean.getSdkConfig();
        Class<?> bannedRenderClass = ((RenderTarget) loader).renderClass;
        if (bannedRenderClass != null) {
            String clazzName = bannedRenderClass.getCanonicalName();
            if (!TextUtils.isEmpty(clazzName)) {
                // Matching is by String.hashCode of the canonical name, boxed to Integer, so two
                // class names with equal hashes are treated alike.
                if (adBean.excludedClassHashes.contains(clazzName.hashCode())) {
                    return false;
                }
            }
        }

        if (this.enabled) {
            if (adBean.getSdkConfig() != null) {
                adBean.getSdkConfig();
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public final void loadAd(Context context, MediationAdSlotValueSet slot) {

        NativeUnifiedAD unifiedAdLoader = new NativeUnifiedAD(
                context, slot.getADNId(), new UnifiedAdListener(context, slot, this));

        int maxVideoDuration = slot.getGdtMaxVideoDuration();
        int minVideoDuration = slot.getGdtMinVideoDuration();

        // Zero or negative durations are skipped, which leaves the SDK's own limits in place.
        if (minVideoDuration > 0) {
            unifiedAdLoader.setMinVideoDuration(minVideoDuration);
        }

        if (maxVideoDuration > 0) {
            unifiedAdLoader.setMaxVideoDuration(maxVideoDuration);
        }

        unifiedAdLoader.loadData(slot.getAdCount());
    }
}
