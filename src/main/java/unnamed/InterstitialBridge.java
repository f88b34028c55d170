package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;

/**
 * 插屏广告桥接实现类。
 * <p>
 * 持有 GDT 插屏广告实例 (UnifiedInterstitialAD) 及其监听器。
 * <p>
 * 行为：作为 GDT 插屏（Interstitial）广告与 MSDK Bridge 之间的胶水层，
 * 将 call 指令转发到 GDT SDK 对应的方法，管理插屏广告的创建、配置和加载。
 */
public final class InterstitialBridge implements Bridge {

    // ── 广告实例字段 ──
    public UnifiedInterstitialAD interstitialAd;
    /** 广告监听适配器，创建插屏广告时作为监听器传入 */
    public AdMediationAdapter adListener;
    /**
     * The adListener field must be set before code 0x9C51 arrives, because it is handed to the ad
     * at construction.
     */
    public ExtraBridgeHolder extraListener;
    public Bridge callback;

    /**
     * 处理 MSDK 核心传递的桥接调用。
     * <p>
     * 根据指令码分发到不同的广告操作：
     * <ul>
     *   <li>0x9C51 (40017): 创建 GDT 插屏广告实例（仅当上下文为 Activity 时），传入广告位 ID 和监听器</li>
     *   <li>0x9C52 (40018): 获取 GDT VideoOption 对象，设置到插屏广告实例</li>
     *   <li>0x9C53 (40019): 获取最大视频时长，为正数时调用 setMaxVideoDuration</li>
     *   <li>0x9C54 (40020): 获取最小视频时长，为正数时调用 setMinVideoDuration</li>
     *   <li>0x9C42 (40002): 开始加载广告，保存回调并调用广告实例的 loadAD()</li>
     *   <li>0x9C59 (40025): 获取额外用户数据 Map 并设置到 GlobalSetting</li>
     * </ul>
     *
     * @param code  指令码，指定具体操作
     * @param valueSet 输入参数集合
     * @param returnType 期望返回值的类型（本方法返回 null）
     * @return 始终返回 null
     */
    @Override
    public final Object call(int code, ValueSet valueSet, Class returnType) {
        if (code == 0x9C51) { // 创建插屏广告：从 valueSet 获取广告位 ID 和上下文，创建 UnifiedInterstitialAD 实例
            String placementId = (String) valueSet.objectValue(0xC350, String.class);
            Context context = (Context) valueSet.objectValue(0x2710, Context.class);
            Objects.toString(context);
            CrashReportHelper.logThreadName();
            // For a non-Activity context no ad is created. interstitialAd then stays null or keeps
            // the previous instance, and the later option, duration and load codes do nothing.
            if (context instanceof Activity) {
                interstitialAd = new UnifiedInterstitialAD((Activity) context, placementId, adListener);
                // saveTestFlag runs only when the current thread is not named gm_t_main.
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    ThreadUtils.saveTestFlag(context, InterstitialBridge.class.getName());
                }
            }
        } else if (code == 0x9C52) { // 设置视频选项：获取 VideoOption 对象并设置到广告实例
            Map map = (Map) valueSet.objectValue(0xC35A, Map.class);
            Objects.toString(map);
            CrashReportHelper.logThreadName();
            // The default option is used when the map is null, the key is absent, or the value is
            // not a VideoOption.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (map != null) {
                Object option = map.get("key_gdt_video_option");
                if (option instanceof VideoOption) {
                    videoOption = (VideoOption) option;
                }
            }
            if (interstitialAd != null) {
                interstitialAd.setVideoOption(videoOption);
            }
        } else if (code == 0x9C53) { // 设置最大视频时长：获取时长值并设置到广告实例
            Map map = (Map) valueSet.objectValue(0xC35A, Map.class);
            Objects.toString(map);
            CrashReportHelper.logThreadName();
            if (map != null) {
                Object duration = map.get("key_gdt_max_video_duration");
                // Only a positive Integer is applied; a Long, a String or zero is ignored.
                if (duration instanceof Integer && ((Integer) duration) > 0) {
                    if (interstitialAd != null) {
                        interstitialAd.setMaxVideoDuration(((Integer) duration).intValue());
                    }
                }
            }
        } else if (code == 0x9C54) { // 设置最小视频时长：获取时长值并设置到广告实例
            Map map = (Map) valueSet.objectValue(0xC35A, Map.class);
            Objects.toString(map);
            CrashReportHelper.logThreadName();
            if (map != null) {
                Object duration = map.get("key_gdt_min_video_duration");
                // Same rule as the maximum: only a positive Integer reaches the ad.
                if (duration instanceof Integer && ((Integer) duration) > 0) {
                    if (interstitialAd != null) {
                        interstitialAd.setMinVideoDuration(((Integer) duration).intValue());
                    }
                }
            }
        } else if (code == 0x9C42) { // 加载广告：保存回调并触发 GDT 插屏广告的 loadAD
            Bridge cb = (Bridge) valueSet.objectValue(0x2714, Bridge.class);
            Objects.toString(cb);
            CrashReportHelper.logThreadName();
            // The callback is stored only when an ad exists, so a load with no ad leaves the old
            // callback in place.
            if (interstitialAd != null) {
                callback = cb;
                interstitialAd.loadAD();
            }
        } else if (code == 0x9C59) { // 设置额外用户数据：将 Map 中的用户数据设置到 GlobalSetting
            Map map = (Map) valueSet.objectValue(0xC35A, Map.class);
            Objects.toString(map);
            CrashReportHelper.logThreadName();
            if (map != null) {
                // GlobalSetting is static, so this data applies process-wide to the GDT SDK, not
                // just to this ad.
                GlobalSetting.setExtraUserData(map);
            }
        }
        // Every code, including unknown ones, returns null.
        return null;
    }

    /**
     * 获取桥接值集合。
     *
     * @return 始终返回 null
     */
    @Override
    public final ValueSet values() {
        return null;
    }
}
