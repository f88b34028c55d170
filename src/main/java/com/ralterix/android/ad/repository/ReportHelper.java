/*
 * Static entry points that log and hand reporting work to an app-wide LifecycleCoroutineScope held
 * in a Lazy. Each method passes that scope to QG.Hm together with its own ReportHelper$ task
 * object, which carries the request data. Guards in AdLocalCache and ReportBehaviorCache decide
 * whether system info and activation reports go ahead. reportAdEvent also updates the ad counters
 * in AdLocalCache before it submits its report.
 */
package com.ralterix.android.ad.repository;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.ad.repository.localcache.ReportBehaviorCache;

import unnamed.AdLogWriter;
import unnamed.AdLogger;
import unnamed.QG;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class ReportHelper {
    /**
     * The scope is built on the first getAppScope call and then reused by every report method.
     */
    public static final Lazy appScope = kotlin.RANI2zTy.tDy(ReportHelper$appScope$2.INSTANCE);

    /**
     * 获取App级生命周期协程
     *
     * @return 生命周期范围的协程作用域
     */
    public static LifecycleCoroutineScope getAppScope() {
        return (LifecycleCoroutineScope) appScope.getValue();
    }

    /**
     * 更新名单
     *
     * 从服务端更新名单。
     */
    public static void updateBlackId() {
        AdLogWriter writer = AdLogger.writer;
        String TAG = "CJAdSdk.Init";
        AdLogger.log(TAG, "开始从服务端更新名单， oaid " + AdLocalCache.INSTANCE.getOaid());
        // The blacklist update itself runs inside ReportHelper$updateBlackId$1, submitted with the
        // app scope; this method only logs the oaid first.
        QG.Hm(getAppScope(), null, null, new ReportHelper$updateBlackId$1(2, null), 3);
    }

    /**
     * 上报系统信息
     *
     * 已上报过时直接返回。
     */
    public static void reportSysInfo() {
        // Once the cache marks the system info as reported, later calls log nothing and submit
        // nothing.
        if (AdLocalCache.INSTANCE.getSysInfoReported$core_release()) {
            return;
        }
        String tag = "CJAdSdk.AdReport";
        String message = "开始上报设备信息。}";
        AdLogger.log(tag, message);
        QG.Hm(getAppScope(), null, null, new ReportHelper$reportSysInfo$1(2, null), 3);
    }

    /**
     * 上报激活数据
     *
     * 仅在允许激活上报时执行。
     */
    public static void reportActive() {
        // The cache decides whether activation may be reported; when it says no, nothing is logged
        // or submitted.
        if (!ReportBehaviorCache.INSTANCE.canReportActive()) {
            return;
        }
        String tag = "CJAdSdk.AdReport";
        AdLogger.log(tag, "激活上报开始...");
        QG.Hm(getAppScope(), null, null, new ReportHelper$reportActive$1(2, null), 3);
    }

    /**
     * 上报应用启动
     *
     * @param oaid 广告标识符（Open Advertising Identifier）
     */
    public static void reportAppLaunch(String oaid) {
        // Fails at once on a null oaid, before any task is submitted.
        Intrinsics.checkNotNullParameter(oaid, "oaid");
        QG.Hm(getAppScope(), null, null, new ReportHelper$reportAppLaunch$1(oaid, null), 3);
    }

    /**
     * 上报广告CPM数据
     *
     * @param eventCode 上报标识
     * @param eventType 广告位置类型
     * @param position 上报数值
     */
    public static void reportCpm(String eventCode, ReportHelper$AdPositionType eventType, int position) {
        QG.Hm(getAppScope(), null, null, new ReportHelper$reportCpm$1(position, eventType, eventCode, null), 3);
    }

    /**
     * 解析CPM数值
     *
     * @param value CPM字符串
     * @return 解析后的整数数值，为空时返回0
     */
    public static int parseCpmValue(String value) {
        // A null or empty string gives 0; otherwise the value is parsed as a float and truncated
        // toward zero, so "12.9" gives 12 and "-3.7" gives -3. Text that is not a number throws
        // NumberFormatException, and values beyond the int range clamp to Integer.MAX_VALUE or
        // MIN_VALUE.
        if (value != null) {
            int length = value.length();
            if (length != 0) {
                String str = value;
                java.lang.String text = str;
                int result = (int) java.lang.Float.parseFloat(text);
                return result;
            }
        }
        return 0;
    }

    /**
     * 上报广告事件
     *
     * 广告加载完成时更新缓存中的广告统计计数，
     * 并根据不同广告类型的CPM阈值统计有效广告次数。
     *
     * @param requestId 请求标识
     * @param eventType 广告事件类型
     * @param platformId 广告平台标识
     * @param positionType 广告位置类型
     * @param cpmValue CPM数值
     * @param errorCode 错误码
     * @param defaultMask 使用默认值的参数掩码
     */
    public static void reportAdEvent(String requestId,
                                     ReportHelper$AdEventType eventType,
                                     String platformId,
                                     ReportHelper$AdPositionType positionType,
                                     int cpmValue,
                                     String errorCode,
                                     int defaultMask) {
        // defaultMask bits replace arguments with defaults: 0x4 sets platformId to "-1", 0x10 sets
        // cpmValue to 0 and 0x20 sets errorCode to "0"; for example, mask 0x34 applies all three.
        // The defaults go in before the null checks, so a masked null argument does not fail.
        if ((defaultMask & 4) != 0)
            platformId = "-1";
        if ((defaultMask & 0x10) != 0)
            cpmValue = 0;
        if ((defaultMask & 0x20) != 0)
            errorCode = "0";
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(platformId, "platformId");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // Only AdLoaded events touch the counters: the total always rises by one, and the value
        // count may rise as well.
        if (eventType == ReportHelper$AdEventType.AdLoaded) {
            AdLocalCache.INSTANCE.setCurrentTotalAdCount(AdLocalCache.INSTANCE.getCurrentTotalAdCount() + 1);
            // positionType must not be null here; ordinals 1 to 4 use the splash, video, insert
            // and feed thresholds, and any other ordinal raises only the total.
            switch (positionType.ordinal()) {
                case 1: {
                    int splashCpm = ReportBehaviorCache.INSTANCE.getSplashCpmValue();
                    boolean splashReached;
                    // A load counts as valuable only when the threshold is at least 1 and the CPM
                    // reaches it: threshold 50 with CPM 60 counts, CPM 40 does not, and threshold
                    // 0 turns counting off.
                    if (1 <= splashCpm && splashCpm <= cpmValue) {
                        splashReached = true;
                    } else {
                        splashReached = false;
                    }
                    if (splashReached) {
                        AdLocalCache.INSTANCE.setCurrentAdValueCount(AdLocalCache.INSTANCE.getCurrentAdValueCount() + 1);
                    }
                    break;
                }
                case 2: {
                    int videoCpm = ReportBehaviorCache.INSTANCE.getVideoCpmValue();
                    boolean videoReached;
                    if (1 <= videoCpm && videoCpm <= cpmValue) {
                        videoReached = true;
                    } else {
                        videoReached = false;
                    }
                    if (videoReached) {
                        AdLocalCache.INSTANCE.setCurrentAdValueCount(AdLocalCache.INSTANCE.getCurrentAdValueCount() + 1);
                    }
                    break;
                }
                case 3: {
                    int insertCpm = ReportBehaviorCache.INSTANCE.getInsertCpmValue();
                    boolean insertReached;
                    if (1 <= insertCpm && insertCpm <= cpmValue) {
                        insertReached = true;
                    } else {
                        insertReached = false;
                    }
                    if (insertReached) {
                        AdLocalCache.INSTANCE.setCurrentAdValueCount(AdLocalCache.INSTANCE.getCurrentAdValueCount() + 1);
                    }
                    break;
                }
                case 4: {
                    int feedCpm = ReportBehaviorCache.INSTANCE.getFeedCpmValue();
                    boolean feedReached;
                    if (1 <= feedCpm && feedCpm <= cpmValue) {
                        feedReached = true;
                    } else {
                        feedReached = false;
                    }
                    if (feedReached) {
                        AdLocalCache.INSTANCE.setCurrentAdValueCount(AdLocalCache.INSTANCE.getCurrentAdValueCount() + 1);
                    }
                    break;
                }
            }
            // Each AdLoaded event re-runs the activation check, after the counters have been
            // updated.
            reportActive();
        }
        // Every event type is submitted, not just AdLoaded, using the possibly defaulted
        // platformId, cpmValue and errorCode.
        QG.Hm(getAppScope(), null, null, new ReportHelper$reportAdEvent$1(cpmValue, eventType, positionType, requestId, platformId, errorCode, null), 3);
    }
}
