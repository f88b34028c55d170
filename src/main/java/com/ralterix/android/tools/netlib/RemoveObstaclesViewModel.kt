/*
 * Turns network test results into a numbered list of suggestion texts and hands the finished
 * string to callback; every text comes from config, and a failed test yields only result1.
 */
package com.ralterix.android.tools.netlib

import com.ralterix.android.tools.base.BaseViewModel
import kotlin.math.abs

class RemoveObstaclesViewModel : BaseViewModel<Any>() {

    /**
     * A var, so a caller can supply its own texts before calling buildSpeedReport.
     */
    var config = RemoveObstaclesConfig()

    fun buildSpeedReport(
        isSuccess: Boolean = false,
        loss: Int = 0,
        delay: Int = 0,
        testSpeedResult: ArrayList<RemoveObstaclesTestSpeedBean> = arrayListOf(),
        callback: (String) -> Unit
    ) {
        if (isSuccess) {
            var suggestResult = ""
            // Numbering starts at 1 and rises after each line is added, so lines read 1., 2., 3.
            // in the order the checks below run.
            var count = 1
            // abs makes a negative loss count too: a loss of -60 adds result3.
            if (abs(loss) >= 55) {
                // A newline goes before every line except the first.
                suggestResult += if (suggestResult.isNotEmpty()) "\n" else ""
                suggestResult += "${count++}.${config.result3}"
            }
            if (delay >= 15) {
                suggestResult += if (suggestResult.isNotEmpty()) "\n" else ""
                suggestResult += "${count++}.${config.result4}"
            }
            if (testSpeedResult.isNotEmpty()) {
                testSpeedResult.forEach {
                    // Only speeds above 100 add a line, and the level text is chosen by range: 150
                    // gives descLevel4, 300 gives descLevel5 and 9999 gives descLevel6.
                    if (it.speed > 100) {
                        suggestResult += if (suggestResult.isNotEmpty()) "\n" else ""
                        suggestResult += "${count++}.${
                            String.format(
                                config.result5, it.title,
                                if (it.speed <= 30) config.descLevel1 else if (it.speed in 31..50) config.descLevel2 else if (it.speed in 51..100) config.descLevel3 else if (it.speed in 101..200) config.descLevel4 else if (it.speed in 201..500) config.descLevel5 else config.descLevel6
                            )
                        }"
                    }
                }
            }
            // When no check added anything, the report is a single result2 line, numbered 1.
            // because count is still 1.
            if (suggestResult.isEmpty()) {
                suggestResult += if (suggestResult.isNotEmpty()) "\n" else ""
                suggestResult += "${count++}.${config.result2}"
            }
            callback.invoke(suggestResult)
        } else {
            // A failed test ignores every other argument.
            callback.invoke("1.${config.result1}")
        }
    }
}
