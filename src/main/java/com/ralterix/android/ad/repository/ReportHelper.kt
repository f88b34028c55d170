/*
 * Sends the SDK's reports (activation, app launch, next-day retention, CPM, the accessCpm key
 * behavior, ad events, device info and a blacklist refresh). Each report runs as a fire-and-forget
 * coroutine on a process-wide scope: it calls the repository from AdRepositoryProvider.get() and
 * logs the Success or ErrorState result. Launch and CPM reports chain further reports: a
 * successful launch can trigger activation and retention, and a successful CPM report can trigger
 * activation and accessCpm. Running totals and flags are read from and written to AdLocalCache,
 * while thresholds and plan switches are read from ReportBehaviorCache.
 */
package com.ralterix.android.ad.repository

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.localcache.ReportBehaviorCache
import java.util.Calendar
import kotlinx.coroutines.launch
import unnamed.ErrorState
import unnamed.AdLogger as ReportLogger
import unnamed.Success

object ReportHelper {

    /**
     * Lazy, so ProcessLifecycleOwner is first touched by the first report. Its lifecycleScope
     * belongs to the process, not to an Activity, so a report started from one screen keeps
     * running after that screen closes. It dispatches on the main thread.
     */
    private val appScope by lazy {
        ProcessLifecycleOwner.get().lifecycleScope
    }

    /**
     * Each value pairs a numeric event code, which is handed to the repository, with a display
     * name that is used only in the log lines here.
     */
    enum class AdEventType(val eventType: Int, val eventTypeName: String) {
        AdLoaded(1, "填充"),
        AdShowed(2, "曝光"),
        AdError(-1, "无填充"),
    }

    /**
     * posId identifies the ad slot. ReSplash uses "-1" while the other positions use positive ids.
     * Only posName appears in this object's logs.
     */
    enum class AdPositionType(val posId: String, val posName: String) {
        ReSplash("-1", "reSplash"),   // 次开
        Splash("1", "splash"),
        RewardVideo("2", "reward"),
        Interstitial("3", "insert"),
        Feed("4", "feed"),
        Full("5", "full"),
    }

    /**
     * 激活上报
     */
    fun reportActive() {
        // This is the one gate for activation. reportActive is reached from launch, from every
        // successful CPM report under plan 2 and from every loaded ad event, so repeat calls
        // depend on canReportActive to stop duplicates.
        if (!ReportBehaviorCache.canReportActive()) return
        appScope.launch {
            val jrc = AdRepositoryProvider.get().reportActive()
            // A result that is neither Success nor ErrorState is ignored without a log.
            if (jrc is Success) {
                ReportLogger.debug("CJAdSdk.AdReport", "激活上报成功。")
            } else if (jrc is ErrorState) {
                ReportLogger.info(
                    "CJAdSdk.AdReport",
                    "激活上报失败。 code:" + jrc.error.code + ", message " + jrc.error.message
                )
            }
        }
    }

    /**
     * 启动上报
     * 上报成功后，若 lowSplashCpmFilter 为 0 则激活上报；
     * 判断是否是当天激活，判断是否上报次留。
     */
    fun reportAppLaunch(oaid: String) {
        appScope.launch {

            // Every later step in this coroutine, including activation and retention, waits on
            // this call succeeding.
            val jrc = AdRepositoryProvider.get().launchApp(oaid)
            if (jrc is Success) {
                ReportLogger.debug(
                    "CJAdSdk.AdReport",
                    "启动上报，成功获取上报参数:\n " + ReportBehaviorCache.dump()
                )
                // With the filter at 0, activation is tried at once. Any other value leaves
                // activation to the CPM and ad-event paths.
                if (ReportBehaviorCache.lowSplashCpmFilter == 0) {
                    reportActive()
                }

                // Retention is checked at every launch until AdLocalCache.reActiveReported reads
                // true.
                if (!AdLocalCache.reActiveReported) {
                    val reActiveReportTime = AdLocalCache.reActiveReportTime

                    // 判断reActiveReportTime和当前的时间是不是同一天。如果是的话就上报次留
                    val calendar = Calendar.getInstance()
                    // One Calendar is reused: setting timeInMillis recomputes its fields, so year
                    // and day are read first for the stored time and then for now. The default
                    // time zone is used.
                    calendar.timeInMillis = reActiveReportTime
                    val year = calendar[Calendar.YEAR]
                    val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
                    calendar.timeInMillis = System.currentTimeMillis()
                    val currentYear = calendar[Calendar.YEAR]
                    val currentDayOfYear = calendar[Calendar.DAY_OF_YEAR]
                    // Both year and day must match. A time stored at 23:50 and a launch at 00:10
                    // the next day differ in DAY_OF_YEAR, so nothing is sent. The same DAY_OF_YEAR
                    // a year apart also fails on YEAR.
                    if (year == currentYear && dayOfYear == currentDayOfYear) {
                        ReportLogger.debug("CJAdSdk.AdReport", "次留上报开始...")
                        // Runs as its own coroutine, so this launch coroutine does not wait for
                        // the retention result.
                        reportReactive()
                    }
                }
            } else if (jrc is ErrorState) {
                ReportLogger.info(
                    "CJAdSdk.AdReport",
                    "启动上报失败。 code:" + jrc.error.code + ", message " + jrc.error.message
                )
            }
        }

    }

    /**
     * 次留上报
     */
    private fun reportReactive() {
        appScope.launch {
            val reactive = AdRepositoryProvider.get().reportReactive()
            if (reactive is Success) {
                ReportLogger.debug("CJAdSdk.AdReport", "次留上报成功。")
            } else if (reactive is ErrorState) {
                ReportLogger.info(
                    "CJAdSdk.AdReport",
                    "次留上报失败。 code:" + reactive.error.code + ", message " + reactive.error.message
                )
            }
        }
    }

    /** The SDK's eCPM string as an int: null or "" gives 0, else the float truncated ("12.9" gives 12). */
    @JvmStatic
    fun parseCpmValue(value: String?): Int = if (value.isNullOrEmpty()) 0 else value.toFloat().toInt()

    /**
     * 上报CPM，并累加到总CPM
     *
     * @param cpm cpm
     * @param adPosition 广告位类型
     * @param adPlatformId 渠道id
     */
    fun reportCpm(cpm: Int, adPosition: AdPositionType, adPlatformId: String) {

        appScope.launch {
            // The total grows before the network call and whatever its result is, so a failed CPM
            // report still counts toward cpmComplete.
            AdLocalCache.totalCpm = AdLocalCache.totalCpm + cpm
            ReportLogger.debug(
                "CJAdSdk.AdReport",
                "CPM 开始上报。 参数: platform $adPlatformId, adPositionName ${adPosition.posName}, cpm $cpm , totalCpm ${AdLocalCache.totalCpm}"
            )
            val jrc = AdRepositoryProvider.get().reportCpm(cpm, adPosition, adPlatformId)
            if (jrc is Success) {
                ReportLogger.debug(
                    "CJAdSdk.AdReport",
                    "CPM上报成功！ 参数: platform $adPlatformId, adPositionName ${adPosition.posName}, cpm $cpm , totalCpm ${AdLocalCache.totalCpm}"
                )

                // Under plan 2, activation is tried again after each successful CPM report, and
                // canReportActive filters the repeats.
                if (ReportBehaviorCache.activatePlan == 2) { //延迟激活
                    ReportLogger.debug("CJAdSdk.AdReport", "延迟激活方案触发，开始延迟激活。")
                    reportActive()
                }

                if (!AdLocalCache.accessCpmReported) {
                    // A cpmComplete of 0 or less turns this off. With cpmComplete 100, CPMs of 40
                    // and then 70 give totals of 40 and 110, so the second successful report
                    // triggers accessCpm.
                    if (ReportBehaviorCache.cpmComplete > 0 &&
                        AdLocalCache.totalCpm >= ReportBehaviorCache.cpmComplete
                    ) {
                        reportCpmAccess()
                    }
                }
            } else if (jrc is ErrorState) {
                ReportLogger.info(
                    "CJAdSdk.AdReport",
                    "CPM上报失败。 code:" + jrc.error.code + ", message " + jrc.error.message
                )
            }
        }
    }

    /**
     * 关键行为[accessCpm]上报
     */
    private fun reportCpmAccess() {
        // Launched separately, so the CPM coroutine that triggered it finishes without waiting.
        appScope.launch {
            ReportLogger.debug("CJAdSdk.AdReport", "关键行为[accessCpm]触发，开始关键行为上报。")
            val access = AdRepositoryProvider.get().reportAccessCpm()
            if (access is Success) {
                ReportLogger.debug(
                    "CJAdSdk.AdReport",
                    "关键行为[accessCpm] 上报成功。"
                )
            } else if (access is ErrorState) {
                ReportLogger.info(
                    "CJAdSdk.AdReport",

                    "关键行为[accessCpm]上报失败。 code:" +
                            access.error.code + ", message " + access.error.message
                )
            }
        }
    }

    /**
     * 广告事件上报
     *
     * @param eventType  事件类型，填充=1，曝光=2，无填充=-1
     * @param adPosition 广告位类型
     * @param requestId 广告请求id
     * @param platformId 渠道id
     * @param errorCode 错误码
     */
    fun reportAdEvent(
        cpm: Int,
        eventType: AdEventType,
        adPosition: AdPositionType,
        requestId: String,
        platformId: String,
        errorCode: String
    ) {
        // A filled ad counts toward the total, and toward the value count when its CPM reaches the
        // position's threshold (below 1: off); then activation may go out (the decompiled twin).
        if (eventType == AdEventType.AdLoaded) {
            // The counters change on the caller's thread before the coroutine starts, and whatever
            // the report's result is.
            AdLocalCache.currentTotalAdCount += 1
            // ReSplash and Full fall to 0, so their loads never add to the value count.
            val threshold = when (adPosition) {
                AdPositionType.Splash -> ReportBehaviorCache.splashCpmValue
                AdPositionType.RewardVideo -> ReportBehaviorCache.videoCpmValue
                AdPositionType.Interstitial -> ReportBehaviorCache.insertCpmValue
                AdPositionType.Feed -> ReportBehaviorCache.feedCpmValue
                else -> 0
            }
            // With a threshold of 50, a CPM of 60 counts and a CPM of 49 does not. A CPM below 1
            // never counts, because the range is then empty.
            if (threshold in 1..cpm) AdLocalCache.currentAdValueCount += 1
            // Only AdLoaded events reach this call, and canReportActive still decides whether
            // anything is sent.
            reportActive()
        }
        // Every event type is reported, AdShowed and AdError included. Only AdLoaded also updates
        // the counters above.
        appScope.launch {
            ReportLogger.debug(
                "CJAdSdk.AdReport",
                "广告事件[" + eventType.eventTypeName + "]上报开始，参数：\n requestId: " + requestId + ", platform " + platformId + ", adPosition " + adPosition.posName + ", cpm " + cpm + " , errorCode " + errorCode
            )
            val jrc = AdRepositoryProvider.get().reportAdEvent(
                cpm,
                eventType,
                adPosition,
                platformId,
                requestId,
                errorCode
            )



            if (jrc is Success) {
                ReportLogger.debug(
                    "CJAdSdk.AdReport",
                    "广告事件[" + eventType.eventTypeName + "]上报成功！参数： \n requestId: " + requestId + ", platform " + platformId + ", adPosition " + adPosition.posName + ", cpm " + cpm + " , errorCode " + errorCode
                )
            } else if (jrc is ErrorState) {
                ReportLogger.info(
                    "CJAdSdk.AdReport",
                    "广告事件[" + eventType.eventTypeName + "]上报失败。 code:" + jrc.error.code + ", message " + jrc.error.message
                )
            }
        }

    }

    /**
     * 上报设备信息
     */
    fun reportSysInfo() {
        // Fire-and-forget like the others: the caller gets no result, only a log line.
        appScope.launch {
            val jrc = AdRepositoryProvider.get().reportSysInfo()
            if (jrc is Success) {
                ReportLogger.debug("CJAdSdk.AdReport", "设备信息上报成功。}")
            } else if (jrc is ErrorState) {
                ReportLogger.info(
                    "CJAdSdk.AdReport",
                    "设备信息上报失败。 code:" + jrc.error.code + ", message " + jrc.error.message
                )
            }
        }
    }

    /**
     * 更新黑名单
     */
    fun updateBlackId() {

        appScope.launch {
            val jrc = AdRepositoryProvider.get().updateBlackId()
            if (jrc is Success) {
                // isBlack() is read after the update succeeds, so the log shows the value as it
                // stands after this update.
                ReportLogger.debug("CJAdSdk.Init", "更新黑名单成功， isBlack " + AdConfigCache.isBlack())
            } else if (jrc is ErrorState) {
                ReportLogger.info(
                    "CJAdSdk.Init",
                    "更新黑名单失败。 code:" + jrc.error.code + ", message " + jrc.error.message
                )
            }
        }
    }
}
