/*
 * Wraps each ad-server call in a suspend function that returns a RequestResult instead of
 * throwing. Every method builds a string map of parameters, mostly from AdLocalCache,
 * AdConfigCache and device checks, sends it through the lazily built adService, and on success may
 * update cache flags or call save() on the response data. Failures and exceptions go through the
 * private asResult helper, which turns them into ErrorState, so callers branch on the result type
 * rather than catching exceptions. Cache flags are written only after the server call returns
 * without throwing.
 */
package com.ralterix.android.ad.repository.impl

import com.ralterix.android.ad.core.AdCoreManager
import com.ralterix.android.ad.repository.ReportHelper
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import unnamed.batteryStatus
import unnamed.booleanToFlag
import unnamed.hasProxy
import unnamed.hasSimCard
import unnamed.hasVpn
import unnamed.isAdbEnabled
import unnamed.isRooted
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import com.ralterix.android.ad.network.BusinessException
import unnamed.ErrorState
import unnamed.RequestResult
import unnamed.Success

internal class AdRepositoryImpl {
    /**
     * AdServiceInitializer is itself a () -> AdApi, so it serves directly as the lazy initializer:
     * the Retrofit client is built on first use and shared by every later call on this instance.
     */
    private val adService by lazy(AdServiceInitializer)

    /**
     * The Success payload is whatever save() returns on the response data.
     */
    suspend fun launchApp(oaid: String) = asResult {
        adService.reportLaunch(hashMapOf("oaid" to oaid, "totalCpm" to AdLocalCache.totalCpm.toString()))
            .let {
                it.data.save()
            }
    }

    suspend fun loadAdSwitchV4() = asResult {
        // Packs device checks as flag strings via booleanToFlag; chargingType goes as its toString
        // form.
        val map = buildMap {
            // The oaid comes from AdLocalCache here, while loadAdSwitchV5 takes it as an argument;
            // the rest of the map is the same.
            put("oaid", AdLocalCache.oaid)
            put("businessId", AdConfigCache.businessId)
            put("cpuName", CpuDataNativeProvider.getCpuName())
            put("isRooted", isRooted().booleanToFlag())
            val batteryStatus = batteryStatus(AdCoreManager.context)
            put("isCharging", batteryStatus.isCharging.booleanToFlag())
            put("chargingType", batteryStatus.chargingType.toString())
            put("adbEnabled", isAdbEnabled(AdCoreManager.context).booleanToFlag())
            put("hasSimCard", hasSimCard(AdCoreManager.context).booleanToFlag())
            put("hasVpn", hasVpn(AdCoreManager.context).booleanToFlag())
            put("hasProxy", hasProxy(AdCoreManager.context).booleanToFlag())
        }
        adService.loadAdSwitchV4(
             map
        ).let {
            it.data.save()
        }
    }

    suspend fun loadAdSwitchV5(oaid: String) = asResult {
        val map = buildMap {
            put("oaid", oaid)
            put("businessId", AdConfigCache.businessId)
            put("cpuName", CpuDataNativeProvider.getCpuName())
            put("isRooted", isRooted().booleanToFlag())
            val batteryStatus = batteryStatus(AdCoreManager.context)
            put("isCharging", batteryStatus.isCharging.booleanToFlag())
            put("chargingType", batteryStatus.chargingType.toString())
            put("adbEnabled", isAdbEnabled(AdCoreManager.context).booleanToFlag())
            put("hasSimCard", hasSimCard(AdCoreManager.context).booleanToFlag())
            put("hasVpn", hasVpn(AdCoreManager.context).booleanToFlag())
            put("hasProxy", hasProxy(AdCoreManager.context).booleanToFlag())
        }
        adService.loadAdSwitchV5(
             map
        ).let {
            it.data.save()
        }
    }

    suspend fun loadAdLoopConfig() = asResult {
        adService.loadAdLoopConfig(HashMap()).let {
            it.data.save()
        }
    }

    /**
     * The four random loaders return the response data as is, with no save() step.
     */
    suspend fun loadRandomFeed() = asResult {
        adService.loadRandomFeed(HashMap()).data
    }

    suspend fun loadRandomInsert() = asResult {
        adService.loadRandomInsert(HashMap()).data
    }

    suspend fun loadRandomSplash() = asResult {
        adService.loadRandomSplash(HashMap()).data
    }

    suspend fun loadRandomVideo() = asResult {
        adService.loadRandomVideo(HashMap()).data
    }

    suspend fun reportActive() = asResult {
        val statistics = AdLocalCache
        adService.reportEvent(
            hashMapOf(
                "oaid" to statistics.oaid,
                "eventType" to "2",
                "totalCpm" to statistics.totalCpm.toString()
            )
        ).let {
            // Runs only if reportEvent returned without throwing, so a failed call leaves both
            // fields as they were.
            statistics.activeReported = true
            // Sets the time to one calendar day from now: a report at 10:00 on one day stores the
            // millis of 10:00 on the next day.
            statistics.reActiveReportTime = (
                Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    add(Calendar.DATE, 1)
                }.timeInMillis
            )
        }
    }

    /**
     * Sends eventType "4", where reportActive sends "2" and reportReactive "3"; all three also
     * send oaid and totalCpm.
     */
    suspend fun reportAccessCpm() = asResult {
        val statistics = AdLocalCache
        adService.reportEvent(
            hashMapOf(
                "oaid" to statistics.oaid,
                "eventType" to "4",
                "totalCpm" to statistics.totalCpm.toString()
            )
        ).let {
            statistics.accessCpmReported = true
        }
    }

    suspend fun reportReactive() = asResult {
        val statistics = AdLocalCache
        adService.reportEvent(
            hashMapOf(
                "oaid" to statistics.oaid,
                "eventType" to "3",
                "totalCpm" to statistics.totalCpm.toString()
            )
        )
        // Skipped when the call throws, so the flag stays false until a report succeeds.
        statistics.reActiveReported = true
    }

    suspend fun reportSysInfo() = asResult {
        // Once sysInfoReported is true, the map holds only oaid and businessId.
        val map = buildMap {
            put("oaid", AdLocalCache.oaid)
            put("businessId", AdConfigCache.businessId)
            // Device details are only sent until they have been reported once
            if (!AdLocalCache.sysInfoReported) {
                put("cpuName", CpuDataNativeProvider.getCpuName())
                put("isRooted", isRooted().booleanToFlag())
                val batteryStatus = batteryStatus(AdCoreManager.context)
                put("isCharging", batteryStatus.isCharging.booleanToFlag())
                put("chargingType", batteryStatus.chargingType.toString())
                put("adbEnabled", isAdbEnabled(AdCoreManager.context).booleanToFlag())
                put("hasSimCard", hasSimCard(AdCoreManager.context).booleanToFlag())
                put("hasVpn", hasVpn(AdCoreManager.context).booleanToFlag())
                put("hasProxy", hasProxy(AdCoreManager.context).booleanToFlag())
            }
        }
        adService.reportSysInfo(
            map
        )
        // Set only after reportSysInfo returns, so a failed first attempt sends the full device
        // details again next time.
        AdLocalCache.sysInfoReported = true

    }

    /**
     * The payload is whatever the service returns; no cache is touched.
     */
    suspend fun reportCpm(
        cpm: Int, adPositionType: ReportHelper.AdPositionType,
        platformId: String
    ) = asResult {
        // customerId is always sent as the fixed string "0".
        adService.reportCpm(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "customerId" to "0",
                "cpm" to cpm.toString(),
                "adNetworkPlatformId" to platformId,
                "adPosition" to adPositionType.posName
            )
        )
    }

    suspend fun reportAdEvent(
        cpm: Int, eventType: ReportHelper.AdEventType, adPosition: ReportHelper.AdPositionType,
        platformId: String, requestId: String, errorCode: String,
    ) = asResult {
        adService.reportAdEvent(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "customerId" to "0",
                "cpm" to cpm.toString(),
                "adNetworkPlatformId" to platformId,
                "adPosition" to adPosition.posName,
                "eventType" to eventType.eventTypeName,
                "requestId" to requestId,
                "errorCode" to errorCode
            )
        )
    }

    suspend fun updateBlackId() = asResult {
        val localCache = AdConfigCache
        adService.updateBlackId(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "businessId" to localCache.businessId,
                "blackType" to localCache.blackType,
                "isBlack" to (if (localCache.isBlack) "1" else "0")
            )
        ).let {
            // The server's answer replaces the local value: only the exact string "1" counts as
            // true, and any other value, including an empty one, clears it.
            localCache.isBlack = it.data.isBlack == "1"
        }
    }
}

/** Runs one server call: Success with what it produced, or ErrorState when it failed. */
private suspend fun asResult(call: suspend () -> Any?): RequestResult = try {
    // Success wraps whatever the block returned, including Unit or null.
    Success(call())
} catch (c: CancellationException) {
    // Rethrown so coroutine cancellation still propagates instead of being reported as an
    // ErrorState.
    throw c
} catch (t: Throwable) {
    // A BusinessException is kept as is; any other throwable is wrapped with code -1 and its
    // toString() text.
    ErrorState(t as? BusinessException ?: BusinessException(-1, t.toString()))
}
