/*
 * Turns either a portrait network score or recorded speed samples into a target bitrate and passes
 * it to pickClosestUrl, which compares it against each item's retryCount as that item's bitrate.
 */
package com.bytedance.awemeopen

import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.ss.ttvideoengine.log.PortraitNetworkScore
import java.util.Arrays
import kotlin.math.max

object BitrateSelector {

    /**
     * Scores 0 to 15 all have an entry, and the bitrate never rises as the score grows.
     */
    private val bitrateByPortraitScore = hashMapOf(
        Pair(0, 3000000),
        Pair(1, 2500000),
        Pair(2, 2200000),
        Pair(3, 2000000),
        Pair(4, 1800000),
        Pair(5, 1800000),
        Pair(6, 1200000),
        Pair(7, 1000000),
        Pair(8, 1000000),
        Pair(9, 900000),
        Pair(10, 850000),
        Pair(11, 800000),
        Pair(12, 750000),
        Pair(13, 750000),
        Pair(14, 650000),
        Pair(15, 650000)
    )

    /**
     * Picks the highest bitrate not above [bit]; if all are above, the one closest to it.
     */
    fun pickClosestUrl(itemBatch: ItemBatch, bit: Double): VideoRequest? {
        // Items at or below bit score their own value, and items above score a negative gap, so
        // with non-negative values any item at or below outranks every item above; a null or empty
        // items list gives null.
        val item: VideoRequest? = itemBatch.items?.maxByOrNull {
            val itemBit = it.retryCount.toDouble()
            if (itemBit <= bit) {
                return@maxByOrNull itemBit
            } else {
                return@maxByOrNull bit - itemBit
            }
        }

        AoLogger.d(
            "urlSelectManager",
            "bit = ${item?.retryCount}, urllist = ${item?.tags}"
        )
        return item
    }

    /**
     * 获取指定URL
     */
    fun selectUrl(videoInfo: ItemBatch, isNetworkScoreV2TestSet: Boolean): VideoRequest? {
        val bitrate: Double

        if (isNetworkScoreV2TestSet) {
            val portraitScore = PortraitNetworkScore.getInstance().lastPortraitResult
            // Scores outside 0..15 choose no request.
            bitrate = if (portraitScore >= 0 && portraitScore <= 15) {
                bitrateByPortraitScore[portraitScore]!!.toDouble()
            } else {
                return null
            }
        } else {
            val samples = NetSpeedRecords.samples
            var speed = -1.0
            if (samples.size >= 1) {
                val sortedSamples = samples.toTypedArray()
                Arrays.sort(sortedSamples, 0, sortedSamples.size)
                var totalWeight = 0.0
                for (sample in sortedSamples) {
                    totalWeight += sample.weight.toDouble()
                }
                // weighted median of the recorded speeds
                var remainingWeight = totalWeight / 2
                // Weights 1, 1, 2 give a half of 2, which reaches 0 at the second sample.
                for (sample in sortedSamples) {
                    remainingWeight -= sample.weight.toDouble()
                    if (remainingWeight <= 0) {
                        speed = sample.netSpeedBpd
                        break
                    }
                }
            }

            // No samples, or no positive speed, falls back to 1,000,000.
            if (speed <= 0) {
                speed = 1E06
            }

            // Speed 10,000,000 gives about 794,247; 1,000,000 gives about 245,995, so the 300,000
            // floor applies.
            bitrate = max(
                300000.0,
                speed * 0.0164405979 + 4.04330129e-09 * speed * speed + 225511.28
            )
        }
        return pickClosestUrl(videoInfo, bitrate)
    }
}
