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

internal class AdRepositoryImpl {
    /**
     * The default lazy mode is synchronized, so concurrent first callers still build only one
     * service.
     */
    private val adService by lazy(AdServiceInitializer)

    suspend fun launchApp(oaid: String) {
        adService.reportLaunch(hashMapOf("oaid" to oaid, "totalCpm" to AdLocalCache.getTotalCpm().toString()))
            .let {
                // save() runs only when reportLaunch returns; if the call throws, the exception
                // reaches the caller and nothing is saved.
                it.data.save()
            }
    }

    suspend fun loadAdSwitchV4() {
        val map = buildMap {
            // Unlike loadAdSwitchV5, this reads the oaid from the cache instead of taking it as an
            // argument; both send the same device fields.
            put("oaid", AdLocalCache.getOaid())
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

    suspend fun loadAdSwitchV5(oaid: String) {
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

    suspend fun loadAdLoopConfig() {
        adService.loadAdLoopConfig(HashMap()).let {
            it.data.save()
        }
    }

    suspend fun loadRandomFeed() {
        // The response is ignored; the call only makes the request.
        adService.loadRandomFeed(HashMap())
    }

    suspend fun loadRandomInsert() {
        adService.loadRandomInsert(HashMap())
    }

    suspend fun loadRandomSplash() {
        adService.loadRandomSplash(HashMap())
    }

    suspend fun loadRandomVideo() {
        adService.loadRandomVideo(HashMap())
    }

    suspend fun reportActive() {
        val statistics = AdLocalCache
        adService.reportEvent(
            hashMapOf(
                "oaid" to statistics.getOaid(),
                "eventType" to "2",
                "totalCpm" to statistics.getTotalCpm().toString()
            )
        ).let {
            // The flags are set only after reportEvent returns without throwing, so a failed
            // report leaves them unset and can be sent again.
            statistics.setActiveReported(true)
            // Sets the next re-active time one calendar day ahead: a report at 10:00 stores 10:00
            // on the next day, with month and year rollover handled by Calendar.
            statistics.setReActiveReportTime(
                Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    add(Calendar.DATE, 1)
                }.timeInMillis
            )
        }
    }

    suspend fun reportAccessCpm() {
        val statistics = AdLocalCache
        adService.reportEvent(
            hashMapOf(
                "oaid" to statistics.getOaid(),
                "eventType" to "4",
                "totalCpm" to statistics.getTotalCpm().toString()
            )
        ).let {
            statistics.setAccessCpmReported(true)
        }
    }

    suspend fun reportReactive() {
        val statistics = AdLocalCache
        adService.reportEvent(
            hashMapOf(
                "oaid" to statistics.getOaid(),
                "eventType" to "3",
                "totalCpm" to statistics.getTotalCpm().toString()
            )
        )
        // Set only if reportEvent returns, as with the other event reports.
        statistics.setReActiveReported(true)
    }

    suspend fun reportSysInfo() {
        val map = buildMap {
            put("oaid", AdLocalCache.getOaid())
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
        // Set only after a successful request, so later calls send just oaid and businessId; a
        // failed call sends the full device details again next time.
        AdLocalCache.sysInfoReported = true

    }

    suspend fun reportCpm(
        cpm: Int, adPositionType: ReportHelper.AdPositionType,
        platformId: String
    ) {
        // customerId is always sent as "0".
        adService.reportCpm(
            hashMapOf(
                "oaid" to AdLocalCache.getOaid(),
                "customerId" to "0",
                "cpm" to cpm.toString(),
                "adNetworkPlatformId" to platformId,
                "adPosition" to adPositionType.getPosName()
            )
        )
    }

    suspend fun reportAdEvent(
        cpm: Int, eventType: ReportHelper.AdEventType, adPosition: ReportHelper.AdPositionType,
        platformId: String, requestId: String, errorCode: String,
    ) {
        adService.reportAdEvent(
            hashMapOf(
                "oaid" to AdLocalCache.getOaid(),
                "customerId" to "0",
                "cpm" to cpm.toString(),
                "adNetworkPlatformId" to platformId,
                "adPosition" to adPosition.getPosName(),
                "eventType" to eventType.getEventTypeName().toString(),
                "requestId" to requestId,
                "errorCode" to errorCode
            )
        )
    }

    suspend fun updateBlackId() {
        val localCache = AdConfigCache
        adService.updateBlackId(
            hashMapOf(
                "oaid" to AdLocalCache.getOaid(),
                "businessId" to localCache.businessId,
                "blackType" to localCache.blackType,
                "isBlack" to (if (localCache.isBlack) "1" else "0")
            )
        ).let {
            // The server's answer replaces the local flag: only "1" sets it, and any other value
            // clears it.
            localCache.isBlack = it.data.isBlack == "1"
        }
    }
}
